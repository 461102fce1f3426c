/*
 * Popup that shows a message text with a cancel button that dismisses it.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;

public class EnterpriseCertificationView extends BasePopupView implements View.OnClickListener {

    private TextView contentView;

    public EnterpriseCertificationView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        contentView = (TextView) findViewById(R.id.content);
        findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
    }

    /**
     * contentView is assigned only in initView, so this must be called after initView has run.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_btn_cancel) {
            dismiss();
        }
    }

    @Override
    public int getMenuView() {
        // The layout must contain the content and dialog_btn_cancel ids that initView looks up.
        return R.layout.dialog_enterprise_certification;
    }
}

/*
 * Provides a title bar view that inflates its own layout and wires three parts: a back icon that
 * finishes the hosting activity, a title, and right-side text. Styled attributes title_text and
 * right_text supply the initial texts. A watcher on the right text makes it visible whenever
 * non-empty text is set, so callers only need setText.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;

/**
 * 通用标题栏: 左侧返回 (默认关闭所在页面), 中间标题, 右侧文字 (默认隐藏, 设置了文字即显示)。标题和右侧文字也可在布局中用 title_text / right_text 设置
 */
public class CommonTitleLayout extends RelativeLayout {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_right;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view adds the inflated children here, so the findViewById calls below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true);
        iv_back = findViewById(R.id.iv_title_back);
        tv_title = findViewById(R.id.tv_title_text);
        tv_right = findViewById(R.id.tv_title_right);
        // Only an Activity context gets the default finish action; otherwise back does nothing
        // until setOnBackClickListener is called.
        if (context instanceof Activity) {
            iv_back.setOnClickListener(v -> ((Activity) context).finish());
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleLayout);
        tv_title.setText(a.getString(R.styleable.CommonTitleLayout_title_text));
        String right = a.getString(R.styleable.CommonTitleLayout_right_text);
        a.recycle();
        // Added before the attribute text is applied, so a right_text from XML also triggers the
        // visibility change.
        tv_right.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only ever shows the view; setting empty text keeps the current visibility, so
                // hiding needs setRightVisible(false).
                if (s.length() > 0) {
                    tv_right.setVisibility(VISIBLE);
                }
            }
        });
        if (right != null) {
            tv_right.setText(right);
        }
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces the default finish behavior set in the constructor.
        iv_back.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        tv_right.setOnClickListener(listener);
    }

    public void setRightVisible(boolean visible) {
        tv_right.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getRightTextView() {
        return tv_right;
    }
}

/*
 * Shows three text notes taken from the launching Intent extras bundle1, bundle2 and bundle3. Two
 * buttons copy the first or second note to the system clipboard and show a confirmation message.
 * The third note is shown again with a leading asterisk, and only that first character gets its
 * own text style.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;

public class ActOfflineAccount extends MyBaseActivity {

    private TextView tvNot1,tvNot2,tvNot3;
    private String note1,note2,note3;


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvNot1=findViewById(R.id.tvNote1);
        tvNot2=findViewById(R.id.tvNote2);
        tvNot3=findViewById(R.id.tvNote3);
        note1=getIntent().getStringExtra("bundle1");
        note2=getIntent().getStringExtra("bundle2");
        note3=getIntent().getStringExtra("bundle3");
        // This plain text for the third note is replaced at the end of initData by the styled
        // version with the asterisk.
        tvNot1.setText(note1);
        tvNot2.setText(note2);
        tvNot3.setText(note3);
        findViewById(R.id.btnCopyName).setOnClickListener(this);
        findViewById(R.id.btnCopyAccount).setOnClickListener(this);
        // Adding the asterisk makes the string at least one character long, so the styled range
        // from 0 to 1 always covers that asterisk.
        setToastTextview(this,tvNot3,"*"+note3);
    }

    /**
     * The empty check keeps setSpan from getting a range 0 to 1 that runs past an empty string; a
     * null view is also skipped, leaving the text as it was.
     */
    private void setToastTextview(Context mContext,TextView view,String souceStr) {
        if (!TextUtils.isEmpty(souceStr)&&view!=null) {
            SpannableStringBuilder style = SpannableStringBuilder.valueOf( souceStr);
            // With exclusive-exclusive bounds the style covers exactly the first character and
            // does not spread to text inserted at either end.
            style.setSpan(new TextAppearanceSpan(mContext, R.style.style_text_xing), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText( style );
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btnCopyName:
                copy(note1);
                showMessage("复制粘贴板成功");
                break;
            case R.id.btnCopyAccount:
                copy(note2);
                showMessage("复制粘贴板成功");
                break;
            default:
                break;
        }
    }
    /**
     * Replaces whatever was on the primary clip before; the label is a fixed string and is not the
     * copied text.
     */
    public void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_offline_account;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}

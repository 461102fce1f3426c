/*
 * Keeps a card-number field in groups of four digits as the user types, and hands back the bare
 * digits. A text watcher added in the constructor runs after every edit. It rebuilds the text
 * through format and writes it back only when the result differs. The isFormatting flag stops that
 * write-back from re-entering the watcher.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框: 只保留数字, 每 4 位之间插入一个空格 (如 6222 0212 3456 7890)
 * getBankCardText 返回去掉空格的卡号
 */
public class BankCardEditText extends AppCompatEditText {

    /**
     * True only while the watcher is replacing the text itself, so the change event caused by that
     * replace is skipped.
     */
    private boolean isFormatting;

    public BankCardEditText(Context context) {
        this(context, null);
    }

    public BankCardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BankCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Skips the replace when nothing would change; for example, typed text "6222 0"
                // already equals its formatted form.
                if (!formatted.equals(s.toString())) {
                    isFormatting = true;
                    s.replace(0, s.length(), formatted);
                    isFormatting = false;
                }
            }
        });
    }

    private static String format(String text) {
        // Drops every non-digit, including spaces inserted earlier, so grouping always starts from
        // the raw digits; "62220212" becomes "6222 0212".
        String digits = text.replaceAll("\\D", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth digit except the first, so nine digits give "1234
            // 5678 9" and never a trailing space.
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * 去掉空格的卡号
     */
    public String getBankCardText() {
        return getText().toString().replace(" ", "");
    }
}

/*
 * Sends alias changes to JPush: handleAction filters the request bean and calls setAlias only for
 * alias actions marked ACTION_SET.
 */
package com.melridor.worthplatform.app.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的别名操作
 */
public class TagAliasOperatorHelper {

    /** 设置 */
    public static final int ACTION_SET = 2;

    private static TagAliasOperatorHelper mInstance;

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean, a non-alias request or any action other than ACTION_SET does nothing;
        // sequence passes through to identify this operation's result.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        if (tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}

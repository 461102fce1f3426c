/*
 * Throttles clicks per instance: check records the time of each accepted click and rejects further
 * clicks within one second.
 */
package com.melridor.worthplatform.app.utils;

/**
 * 按方法名记录上次点击时间, 间隔不足 CLICK_DELAY_TIME 视为点击过快
 */
public class OneClickUtil {

    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime = 0;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * @return true: 点击过快, 本次点击应忽略
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // More than 1000 ms must pass; since lastClickTime starts at 0 the first click is
        // accepted, and rejected clicks do not restart the wait.
        if (now - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = now;
            return false;
        }
        return true;
    }
}

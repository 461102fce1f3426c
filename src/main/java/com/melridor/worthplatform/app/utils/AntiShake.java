/*
 * Throttles repeated calls per key, where the key is a tag's toString or, without a tag, the
 * calling method's name. One OneClickUtil per key makes the timing decision; each is created on
 * first use and kept for this object's lifetime.
 */
package com.melridor.worthplatform.app.utils;

import java.util.ArrayList;
import java.util.List;

public class AntiShake {

    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 判断是否存在相同的方法名，如果存在，则校验是否点击过快
     * @param tag
     * @return
     */
    public boolean check(Object tag) {

        String methodName;
        if (tag == null) {
            StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
            // Index 0 is getStackTrace and 1 is check itself, so 2 is the method that called
            // check.
            StackTraceElement stack = stacks[2];
            methodName = stack.getMethodName();
        } else {
            methodName = tag.toString();
        }

        for (OneClickUtil util:utils) {
            if (util.getMethodName().equals(methodName)) {
                return util.check();
            }
        }

        OneClickUtil util = new OneClickUtil(methodName);
        utils.add(util);
        return util.check();
    }

    public boolean check() {
        // Resolves the name here because inside check(Object) index 2 would be this method.
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }
}

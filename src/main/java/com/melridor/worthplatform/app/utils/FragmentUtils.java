/*
 * Wraps FragmentManager transactions so each helper builds one transaction and runs it at once
 * through the shared commit. Fragments are tagged with their class name, which is how findFragment
 * locates them. Because commit executes pending transactions, a fragment added here is attached
 * when the call returns.
 */
package com.melridor.worthplatform.app.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment 的添加, 移除, 显示/隐藏 (以类名为 tag, 事务立即执行)
 */
public class FragmentUtils {

    /**
     * 添加一个 Fragment
     *
     * @param isHide     添加后是否隐藏
     * @param isAddStack 是否加入回退栈
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId, boolean isHide, boolean isAddStack) {
        // Two instances of the same class share this tag, so findFragment cannot tell them apart.
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, fragment, tag);
        if (isHide) {
            ft.hide(fragment);
        }
        if (isAddStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    /**
     * 添加多个 Fragment, 只显示下标为 showIndex 的一个
     */
    public static void addFragments(FragmentManager fm, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Skipping fragments that are already added lets the call be repeated just to switch
            // the visible one. With three fragments and showIndex 1, fragments 0 and 2 are hidden;
            // an index outside the list hides all of them.
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragment.getClass().getName());
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    /**
     * 显示 show, 隐藏同一 FragmentManager 中的其它 Fragment
     */
    public static void hideAllShowFragment(Fragment show) {
        FragmentManager fm = show.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The manager comes from show itself, so only fragments in show's own manager are hidden.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != show) {
                ft.hide(fragment);
            }
        }
        ft.show(show);
        commit(fm, ft);
    }

    public static void removeFragment(Fragment remove) {
        FragmentManager fm = remove.getFragmentManager();
        commit(fm, fm.beginTransaction().remove(remove));
    }

    /**
     * 按类名查找已添加的 Fragment, 没有时为 null
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> findClass) {
        return fm.findFragmentByTag(findClass.getName());
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        // Allowing state loss keeps the commit from throwing after onSaveInstanceState;
        // executePendingTransactions then runs it now rather than on a later main-thread pass.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}

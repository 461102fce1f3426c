/*
 * Supplies a pager with two tabs whose titles come from a fixed array. Each page is a new
 * PublicityMaterialFragment told its tab index through the "tab" argument. The last fragment
 * created for each position is remembered so getFragment can return it.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melridor.worthplatform.mvp.ui.fragment.PublicityMaterialFragment;

import java.util.HashMap;

public class MessageTabFragmentAdapter extends FragmentStatePagerAdapter {
    private static final String[] tabs = {"收款消息", "系统通知"};

    private HashMap<String, Fragment> fragments = new HashMap<>();

    public MessageTabFragmentAdapter(Context ctx, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = new PublicityMaterialFragment();
        Bundle args = new Bundle();
        args.putInt("tab", position);
        f.setArguments(args);
        // Keys are the position as a string, for example "0". A later getItem for the same
        // position replaces the entry, and getFragment returns null until getItem has run for that
        // position.
        fragments.put(position + "", f);
        return f;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

    public Fragment getFragment(int position) {
        return fragments.get(position + "");
    }
}

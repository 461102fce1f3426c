/*
 * Pages a view pager with one PublicityMaterialFragment per community menu entry. update replaces
 * the menu list, rebuilds the fragment list to the same length and notifies the pager. getItem and
 * getCount then read those two lists, so the two must stay in step.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;
import com.melridor.worthplatform.mvp.ui.fragment.PublicityMaterialFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragmentAdapter extends FragmentStatePagerAdapter {

    private List<CommunityMenu> communityMenuList = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    public CommunityFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void update(List<CommunityMenu> communityMenuList) {
        if (this.communityMenuList != null && this.communityMenuList.size() > 0) {

            // Skipped when the same list object is passed again, since clearing it here would
            // empty it before the loop and leave zero pages. A different old list is cleared in
            // place, which also empties it for anyone still holding it.
            if (this.communityMenuList != communityMenuList) {
                this.communityMenuList.clear();
            }

            fragments.clear();

        }

        this.communityMenuList = communityMenuList;

        // The list must be non-null here; for example, three menus yield three fragments and a
        // count of three.
        for (CommunityMenu communityMenu : communityMenuList) {

            PublicityMaterialFragment fragment = new PublicityMaterialFragment();
            fragments.add(fragment);

        }

        notifyDataSetChanged();

    }


    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }


    @Override
    public int getCount() {
        return communityMenuList == null || communityMenuList.size() == 0 ? 0 : communityMenuList.size();
    }


}

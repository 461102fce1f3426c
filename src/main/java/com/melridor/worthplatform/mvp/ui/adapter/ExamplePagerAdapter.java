/*
 * Pager adapter over a list of strings: each page is a TextView created on demand, and the view
 * itself serves as the page key. The list is held by reference, so changes to it show after
 * notifyDataSetChanged, when getItemPosition relocates each existing page by its text.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> datas) {
        mDataList = datas;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Centered black text, size 24 in sp; the view is added to the container before being
        // returned, since the pager expects the page to be attached.
        TextView tv = new TextView(container.getContext());
        tv.setText(mDataList.get(position));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(24);
        container.addView(tv);
        return tv;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getItemPosition(Object object) {
        //简单方写法,若内容有同名,local匹配有缺陷
        TextView tv = (TextView) object;
        String title = tv.getText().toString();
        // For example, after the list goes from A, B to just B, the page showing B moves to index
        // 0, and the page showing A gets POSITION_NONE and is destroyed.
        int index = mDataList.indexOf(title);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity comparison is
        // enough.
        return view == object;
    }
}

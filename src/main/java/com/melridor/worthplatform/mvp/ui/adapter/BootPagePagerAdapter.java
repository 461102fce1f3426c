/*
 * Pages through a fixed list of prebuilt views. Each page adds its view to the pager and uses that
 * same view as the page key, so isViewFromObject only has to compare references.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BootPagePagerAdapter extends PagerAdapter {
  private List<View> mViews;
  private Activity mContext;

  public BootPagePagerAdapter(Activity context, List<View> views) {
    mViews = views;
    mContext = context;
  }

  @Override
  public int getCount() {
    return mViews.size();
  }

  @Override
  public int getItemPosition(Object object) {
    return super.getItemPosition(object);
  }


  /**
   * Removes the page's view by position, so the list must keep the same views in the same order
   * while the pager holds pages.
   */
  @Override
  public void destroyItem(View container, int position, Object object) {
    ((ViewPager) container).removeView(mViews.get(position));
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    container.addView(mViews.get(position));
    return mViews.get(position);
  }

  @Override
  public boolean isViewFromObject(View arg0, Object arg1) {
    return arg0 == arg1;
  }


}

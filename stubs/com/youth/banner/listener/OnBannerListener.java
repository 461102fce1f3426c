// Stand-in for banner 1.4.x (com.youth.banner): click on the page at a position of the images list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

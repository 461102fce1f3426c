// Stand-in for MagicIndicator 1.6.0 (net.lucode.hackware.magicindicator): the view inside a MagicIndicator that follows the pager.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

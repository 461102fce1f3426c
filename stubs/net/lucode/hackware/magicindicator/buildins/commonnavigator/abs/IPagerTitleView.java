// Stand-in for MagicIndicator 1.6.0 (net.lucode.hackware.magicindicator): one title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** the pager moves away from this title; percent runs 0..1 */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** the pager moves onto this title; percent runs 0..1 */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

// Stand-in for MagicIndicator 1.6.0 (net.lucode.hackware.magicindicator): the mark under the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Unlike the library's interface, it has no onPageSelected or onPageScrollStateChanged, and
 * positions arrive as views rather than PositionData.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** the title views after layout, in the indicator's coordinates */
    void onPositionDataProvide(List<View> titles);
}

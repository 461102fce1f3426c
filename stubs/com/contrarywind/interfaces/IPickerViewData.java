// Stand-in for Android-PickerView wheelview 4.1.x (com.contrarywind): the text a picker row shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

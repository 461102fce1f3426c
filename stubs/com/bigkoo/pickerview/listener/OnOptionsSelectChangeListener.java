// Stand-in for Android-PickerView 4.1.9 (com.bigkoo.pickerview): told whenever a column's position changes.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the entries and colour of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor();
}

// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the data sets shown by a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        // Only stores the list; MPAndroidChart also computes the value ranges here.
        mDataSets = dataSets;
    }

    public T getDataSetByIndex(int index) {
        return mDataSets == null || index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    /** Ranges are worked out when the chart draws, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }
}

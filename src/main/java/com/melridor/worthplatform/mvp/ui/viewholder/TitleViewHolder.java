/*
 * Binds a header row that shows the month of an InvoiceRecordBean in its title view.
 */
package com.melridor.worthplatform.mvp.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.InvoiceRecordBean;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleView;

    public TitleViewHolder(View view) {
        super(view);
        mTitleView = (TextView) view.findViewById(R.id.title);
    }

    /**
     * Call on each bind, since the holder keeps no reference to the record.
     */
    public void update(InvoiceRecordBean bills) {
        mTitleView.setText(bills.getMonth());
    }
}

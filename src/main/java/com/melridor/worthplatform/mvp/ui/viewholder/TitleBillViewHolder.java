/*
 * Binds a header row that shows the month of a MyBills group in its title view.
 */
package com.melridor.worthplatform.mvp.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyBills;

public class TitleBillViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleView;

    public TitleBillViewHolder(View view) {
        super(view);
        mTitleView = (TextView) view.findViewById(R.id.title);
    }

    /**
     * Call on each bind, since the holder keeps no reference to the group.
     */
    public void update(MyBills bills) {
        mTitleView.setText(bills.getMonth());
    }
}

/*
 * Lists partners by name and mobile number, each with a checkbox, and keeps at most one box
 * checked across the list. Checked positions live in mCheckStates, keyed by adapter position and
 * read back on every bind, so checkbox state survives view recycling. Checking one box clears the
 * map and redraws all rows. A row tap toggles its box and then reports the position to the
 * registered onItemClickListener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.InitChangePartnerBean;

import java.util.ArrayList;
import java.util.List;

public class TransferMerchantAdapter extends RecyclerView.Adapter<TransferMerchantAdapter.MyViewHolder>{
    /**
     * Holds the caller's list reference, which the constructor puts in place of this empty
     * default; getItemCount reads its size.
     */
    private List<InitChangePartnerBean> data = new ArrayList<>();

    private Context mContext;

    /**
     * Maps the checked row's position to true; positions that are absent read as unchecked.
     */
    private SparseBooleanArray mCheckStates=new SparseBooleanArray();

    /**
     * Called on every row tap without a null check, so it must be set before any row can be
     * tapped.
     */
    private onItemClickListener onItemClickListener;

    public TransferMerchantAdapter(Context mContext, List<InitChangePartnerBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public TransferMerchantAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_transfer_merchant, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvItemTransferMerchant.setText(data.get(position).getRealname()+"(" + data.get(position).getMobile()+")");

        // The listeners read the position back from the tag of the checkbox that fired.
        holder.cbItemTransferMerchant.setTag(position);
        // With a single item, the box is forced checked on each bind, and its listener only
        // records or removes that position.
        if (data.size() == 1) {
            holder.cbItemTransferMerchant.setChecked(true);
            holder.cbItemTransferMerchant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //在checkbox中使用一个setTag方法，而这个方法中传递一个position过去
                    int position = (Integer) buttonView.getTag();
                    if (isChecked){
                        mCheckStates.put(position, true);
                    }else{
                        mCheckStates.delete(position);
                    }
                }
            });
        }else{
            // Detaching the old listener first keeps the restoring setChecked from firing it. For
            // a checked state, that listener would clear the map and call notifyDataSetChanged
            // during binding.
            holder.cbItemTransferMerchant.setOnCheckedChangeListener(null);
            holder.cbItemTransferMerchant.setChecked(mCheckStates.get(position,false));

            holder.cbItemTransferMerchant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //在checkbox中使用一个setTag方法，而这个方法中传递一个position过去
                    int position = (Integer) buttonView.getTag();
                    if (isChecked){
                        // Clearing before put keeps a single selection, and the redraw unchecks
                        // the other rows. With row 0 checked, checking row 2 leaves only {2:
                        // true}, and row 0 is bound again unchecked.
                        mCheckStates.clear();//先清空
                        mCheckStates.put(position, true);
                        notifyDataSetChanged();
                    }else{
                        mCheckStates.delete(position);
                    }
                }
            });
        }

        // setChecked fires the checkbox listener above, so a row tap updates mCheckStates before
        // the callback runs.
        holder.rlItemTransferMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cbItemTransferMerchant.setChecked(!holder.cbItemTransferMerchant.isChecked());
                onItemClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row container, label and checkbox, which are found once when the holder is
     * created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rlItemTransferMerchant;
        private TextView tvItemTransferMerchant;
        private CheckBox cbItemTransferMerchant;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItemTransferMerchant = (RelativeLayout) itemView.findViewById(R.id.rl_item_transfer_merchant);
            tvItemTransferMerchant = (TextView) itemView.findViewById(R.id.tv_item_transfer_merchant);
            cbItemTransferMerchant = (CheckBox) itemView.findViewById(R.id.cb_item_transfer_merchant);
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface onItemClickListener {
        /**
         * Receives the tapped row view and the position captured when the row was bound.
         */
        void onClick(View view, int position);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

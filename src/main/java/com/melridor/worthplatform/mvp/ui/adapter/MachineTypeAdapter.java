/*
 * Shows machine types as expandable groups, each holding a nested list of machines. Binding a
 * group sets its open or closed state and title, then attaches a cached child adapter that renders
 * the group's machines. Tapping a machine's icon flips its selection flag, refreshes the child
 * list and passes the machine to the listener set through setOnItemChildItemClickListener. What
 * rows show comes from flags on the beans, so a change to those appears only after the matching
 * adapter is refreshed.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineTypeAdapter extends BaseQuickAdapter<MachineTypeBean, BaseViewHolder> {
    /**
     * Child adapters are keyed by the group's adapter position. An entry is made the first time a
     * position is bound and is kept afterwards.
     */
    private Map<Integer, BaseQuickAdapter> mChildrenAdapters = new HashMap<>();

    private OnItemChildItemClickListener listener;
    List<MachineTypeBean> data;

    public MachineTypeAdapter(List<MachineTypeBean> data) {
        super(R.layout.item_mer_machine_type, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MachineTypeBean machineTypeBean) {
        // The click handler below captures this value, so a click looks up the group by its
        // position at bind time.
        int position = holder.getAdapterPosition();

        if (machineTypeBean.isOpen()) {
            holder.getView(R.id.rvMachine).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.ivType, R.mipmap.btn_up2);
        } else {
            holder.getView(R.id.rvMachine).setVisibility(View.GONE);
            holder.setImageResource(R.id.ivType, R.mipmap.btn_down2);
        }

        // The title is the name followed by the show count in full-width parentheses; for example,
        // name "A" with count 3 gives "A （3）".
        holder.setText(R.id.tvTitle, String.format("%s （%s）", machineTypeBean.getName(),machineTypeBean.getShowCount()));
        // Header taps go to this adapter's item-child click listener. convert only reads isOpen
        // and never changes it.
        holder.addOnClickListener(R.id.llControl);

        RecyclerView rv = holder.getView(R.id.rvMachine);
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // 每个分组的子适配器按位置缓存复用
        MyMachineAdapter machineAdapter = (MyMachineAdapter) mChildrenAdapters.get(position);

        if (mChildrenAdapters.get(position) == null) {
            // The child adapter is created with the group's machine list only once per position;
            // later binds at that position reuse it.
            machineAdapter = new MyMachineAdapter(machineTypeBean.getMachineBeans());
            mChildrenAdapters.put(position, machineAdapter);
        }

        rv.setAdapter(machineAdapter);
        MyMachineAdapter mAdapterFinal = machineAdapter;
        machineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // i is the machine's index in the child list, looked up through the outer data
                // rather than the child adapter.
                WangpuMachineBean wangpuMachineBean = data.get(position).getMachineBeans().get(i);
                // Selection toggles: 0 becomes 1, and any other value becomes 0.
                if (wangpuMachineBean.getSelectStatus() == 0) {
                    wangpuMachineBean.setSelectStatus(1);

                } else {
                    wangpuMachineBean.setSelectStatus(0);

                }
                mAdapterFinal.notifyDataSetChanged();

                //内部的item中执行的逻辑
                if (listener != null) {

                    listener.onItemChildItemClick(wangpuMachineBean);
                }
            }
        });

    }

    /**
     * Use only for positions already bound; an unbound position has no entry, so get returns null.
     */
    public void updataChildAdapeter(int position) {
        mChildrenAdapters.get(position).notifyDataSetChanged();
    }

    /**
     * Refreshes every child adapter that has been created, whatever position it is keyed by.
     */
    public void updataAllChildAdapeter() {
        for (BaseQuickAdapter childAdapter : mChildrenAdapters.values()) {
            childAdapter.notifyDataSetChanged();
        }
    }

    public class MyMachineAdapter extends BaseQuickAdapter<WangpuMachineBean, BaseViewHolder> {

        public MyMachineAdapter(@Nullable List<WangpuMachineBean> data) {
            super(R.layout.item_mer_machine_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WangpuMachineBean item) {

            // A null serial, or one of four characters or fewer, goes wholly into the second view.
            // Otherwise the split is, for example, "12345678" into "1234" and "5678".
            if (item.getSn() == null || item.getSn().length() <= 4) {
                helper.setText(R.id.tvSn2, item.getSn());
            }else{
                helper.setText(R.id.tvSn1, item.getSn().substring(0, item.getSn().length() - 4));
                helper.setText(R.id.tvSn2, item.getSn().substring(item.getSn().length() - 4));
            }

            helper.addOnClickListener(R.id.ivAdd);

            if (item.getSelectStatus() == 0) {
                helper.setImageResource(R.id.ivAdd, R.mipmap.set_add);
            } else {
                helper.setImageResource(R.id.ivAdd, R.mipmap.set_delete);

            }
            LinearLayout llRoot = helper.getView(R.id.llRoot);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRoot.getLayoutParams();

            // Hidden machines get zero height as well as GONE so the row takes no space; shown
            // ones get 65 dp.
            if (item.isShow) {
                layoutParams.height = dip2px(mContext, 65);
                llRoot.setVisibility(View.VISIBLE);
                llRoot.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = dip2px(mContext, 0);
                llRoot.setVisibility(View.GONE);
            }
            llRoot.setLayoutParams(layoutParams);

        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 65 dp
     * at density 2.0 gives 130.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public void setOnItemChildItemClickListener(OnItemChildItemClickListener onItemChildItemClickListener) {
        listener = onItemChildItemClickListener;
    }

    /**
     * Receives the machine whose selection was just toggled, after the child list has been
     * refreshed.
     */
    public interface OnItemChildItemClickListener {


        void onItemChildItemClick(WangpuMachineBean bean);

    }



}

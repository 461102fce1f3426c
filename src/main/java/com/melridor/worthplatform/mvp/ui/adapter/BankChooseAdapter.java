/*
 * Shows bank branch entries in a tree-style list. Each row is inflated from the branch layout.
 * Binding casts the tree item to BankListNew, shows its name, and passes that entry to the
 * callback when the row's text is tapped.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.BankListNew;
import com.melridor.worthplatform.mvp.ui.widget.BankCallback;
import com.melridor.worthplatform.mvp.ui.widget.treerecyclerview.adapter.BaseTreeRVAdapter;
import com.melridor.worthplatform.mvp.ui.widget.treerecyclerview.vo.TreeItem;

/**
 * <pre>
 *     @description: 选择银行支行列表
 * </pre>
 */
public class BankChooseAdapter extends BaseTreeRVAdapter<TreeItem> {

    private BankCallback bankCallback;

    public BankChooseAdapter( BankCallback callback) {
        this.bankCallback = callback;
    }

    @Override
    public void onBindViewHolder(final int position, final TreeItem item, RecyclerView.ViewHolder holder) {
        // Both casts assume the holder came from this adapter's onCreateViewHolder and the item is
        // a BankListNew; anything else throws ClassCastException.
        ViewHolder vh = (ViewHolder) holder;
        final BankListNew entity = (BankListNew) item;
        vh.tvBranch.setText(entity.getBankListName());
        vh.tvBranch.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bankCallback.result(entity);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot set to false gives the row the parent's
        // layout params but leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brance, parent, false);
        return new  BankChooseAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBranch;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvBranch = (TextView) itemView.findViewById(R.id.tvBranch);
        }
    }
}

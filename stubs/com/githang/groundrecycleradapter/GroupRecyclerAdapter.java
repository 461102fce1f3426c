// Stand-in for GroupRecyclerAdapter (com.githang.groundrecycleradapter): RecyclerView adapter showing each group as a title row followed by its child rows.
package com.githang.groundrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final List<G> mGroups;
    private OnGroupClickListener mOnGroupClickListener;
    private OnChildClickListener mOnChildClickListener;

    public GroupRecyclerAdapter(List<G> groups) {
        mGroups = groups == null ? new ArrayList<G>() : groups;
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    public G getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    /** Replaces the groups. */
    public void update(List<G> groups) {
        if (groups != mGroups) {
            mGroups.clear();
            if (groups != null) {
                mGroups.addAll(groups);
            }
        }
        notifyDataSetChanged();
    }

    /** Appends groups after the present ones. */
    public void add(List<G> groups) {
        if (groups != null && groups != mGroups) {
            mGroups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mOnGroupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (G group : mGroups) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    /** {group, child} of an adapter position; child is -1 for the group's title row. */
    private int[] locate(int position) {
        for (int g = 0; g < mGroups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            int children = getChildCount(mGroups.get(g));
            if (position <= children) {
                return new int[]{g, position - 1};
            }
            position -= children + 1;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int[] at = locate(position);
            if (at[1] < 0 && mOnGroupClickListener != null) {
                mOnGroupClickListener.onGroupItemClick(v, at[0]);
            } else if (at[1] >= 0 && mOnChildClickListener != null) {
                mOnChildClickListener.onChildClick(v, at[0], at[1]);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, at[0]);
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1]);
        }
    }
}

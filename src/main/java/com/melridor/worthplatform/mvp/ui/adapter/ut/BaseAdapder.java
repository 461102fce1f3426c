/*
 * Provides a generic ListView adapter that holds a list and leaves binding to subclasses through
 * the abstract setData(ViewHolder, T, int). getView gets a reused or newly inflated ViewHolder for
 * the layout id, then passes it the item at that position.
 */
package com.melridor.worthplatform.mvp.ui.adapter.ut;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseAdapder<T> extends BaseAdapter {
    private Context context;
    private List<T> list;
    /**
     * A nonzero count fixes the row count reported by getCount, whatever the list size.
     */
    private int layout,count;
    private View itemView;

    public BaseAdapder(List<T> list, int layout,int count) {
        this.list = list;
        this.layout=layout;
        this.count=count;
    }

    public BaseAdapder(List<T> list, View v) {
        this.list = list;
        itemView=v;
    }

    /**
     * Replaces the held list reference and redraws the attached list view.
     */
    public void setData(List<T> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public List<T> getDate(){
        return list;
    }

    public BaseAdapder(Context context,List<T> list,int layout) {
        this.context = context;
        this.list = list;
        this.layout=layout;
    }

    @Override
    public int getCount() {
        // For example, count 4 reports four rows even when the list holds two. Zero falls through
        // to the list size, and a null list gives zero rows.
        if(count!=0) return count;
        if(list==null){
            return 0;
        }else {
            return list.size();
        }
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getViewHolder(context, convertView, parent, layout, position);
        setData(viewHolder,getItem(position),position);
        return viewHolder.getConvertView();
    }
    protected  abstract void setData(ViewHolder holder,T u,int position);

    public List<T> getData (){
        return list;
    }
}

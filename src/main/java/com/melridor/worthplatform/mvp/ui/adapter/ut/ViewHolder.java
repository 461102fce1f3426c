/*
 * Caches the inflated row view and its child views so a ListView adapter can reuse both across
 * getView calls. getViewHolder inflates a new row only when the list passes no recycled view.
 * Otherwise it returns the holder stored in that view's tag. getView then memoizes findViewById
 * lookups per id, and the setText and setImage helpers build on it and return the holder for
 * chaining.
 */
package com.melridor.worthplatform.mvp.ui.adapter.ut;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public final View mConvertView;
    private final SparseArray<View> mViews;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        // Inflating with attachToRoot false keeps the parent's layout params on the view, but it
        // leaves adding the view to the parent.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // setTag
        mConvertView.setTag(this);
    }

    public static ViewHolder getViewHolder(Context context, View convertView, ViewGroup parent,
                                           int layoutId, int position) {
        if (null == convertView) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // A recycled view must have been inflated by this class, or the tag cast fails. The
            // position passed here is not stored on the reused holder.
            return (ViewHolder) convertView.getTag();
        }
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 通过控件的id获取对应的控件，如果没有则加入views
     *
     * @param viewId 控件ID
     * @return 控件
     */
    public <T extends View> T getView(int viewId) {

        // The first lookup of an id searches the tree and is cached. An id that finds nothing
        // stores null and is searched again on the next call.
        View view = mViews.get(viewId);
        if (null == view) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a caller that assigns to the wrong view type gets a
        // ClassCastException at that assignment.
        return (T) view;
    }

    /**
     * 为TextView设置字符串
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);

        return this;
    }

    /**
     * 为ImageView设置图片
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }
}

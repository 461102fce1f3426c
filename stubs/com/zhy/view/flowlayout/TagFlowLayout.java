// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout): FlowLayout of the adapter's tags; a click toggles a tag's selection, shown through the checked state of the tag view.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mSelected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            wrapper.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            wrapper.addView(tag, new FrameLayout.LayoutParams(lp == null ? LayoutParams.WRAP_CONTENT : lp.width,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            final int position = i;
            wrapper.setOnClickListener(v -> {
                // Any number of tags can be selected here and no listener is told, whereas
                // hongyang's TagFlowLayout keeps to its max_select limit and reports through
                // OnTagClickListener and OnSelectListener.
                if (!mSelected.remove(position)) {
                    mSelected.add(position);
                }
                wrapper.setChecked(mSelected.contains(position));
            });
            addView(wrapper);
        }
    }

    /** Positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelected);
    }

    /** Holder of one tag view; its checked state reaches the tag through duplicateParentState. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return mChecked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}

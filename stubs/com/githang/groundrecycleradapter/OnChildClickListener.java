// Stand-in for GroupRecyclerAdapter (com.githang.groundrecycleradapter): click on a child row, by group and child index.
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View itemView, int groupPosition, int childPosition);
}

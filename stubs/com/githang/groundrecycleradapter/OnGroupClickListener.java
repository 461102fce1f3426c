// Stand-in for GroupRecyclerAdapter (com.githang.groundrecycleradapter): click on a group title row.
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnGroupClickListener {
    void onGroupItemClick(View itemView, int groupPosition);
}

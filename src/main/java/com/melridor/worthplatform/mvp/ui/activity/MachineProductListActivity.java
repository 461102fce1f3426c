/*
 * Screen that sets its layout to the product list. On initData it runs the base setup and binds
 * the RecyclerView from that layout.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;

public class MachineProductListActivity extends MyBaseActivity {

    private RecyclerView rv_product_list;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs before the view lookup.
        super.initData(savedInstanceState);
        rv_product_list = (RecyclerView) findViewById(R.id.rv_product_list);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_product_list;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        // killMyself closes the screen.
        finish();
    }

    @Override
    public void onViewClick(View view) {

    }
}

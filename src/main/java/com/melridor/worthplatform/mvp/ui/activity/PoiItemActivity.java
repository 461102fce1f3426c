/*
 * Shows up to ten points of interest near a coordinate supplied by the caller and returns the
 * chosen one as an address string. initData sets up the title bar and the list, parses the two
 * coordinate extras, and starts an asynchronous AMap POI search. The search callback replaces the
 * list contents. Tapping a row sets an OK result carrying the address and closes the screen. The
 * click handler reads mData, the list given to the adapter when it was created, at the clicked
 * position.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.adapter.PoiItemAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PoiItemActivity extends MyBaseActivity {


    RecyclerView rvData;

    CommonTitleLayout common_title_view;

    PoiItemAdapter mAdapter;

    List<PoiItem> mData ;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("当前地址列表");

        common_title_view.setOnBackClickListener((View view) -> {
            finish();
        });

        rvData = (RecyclerView) findViewById(R.id.rvData);

        mData = new ArrayList<>();
        mAdapter = new PoiItemAdapter(mData);

        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.addItemDecoration(new RecycleViewDivider(this,LinearLayout.HORIZONTAL,3, Color.parseColor("#F7F7F7")));
        rvData.setAdapter(mAdapter);

        // Both extras are parsed with Double.valueOf, so they must be decimal strings. bundle1 is
        // used as the latitude and bundle2 as the longitude. A missing or non-numeric extra throws
        // before the search starts.
        String property1 = getIntent().getStringExtra("bundle1");
        String property2= getIntent().getStringExtra("bundle2");

        serchPoi(Double.valueOf(property1),Double.valueOf(property2));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent inplementIntent = new Intent();
                // Joins the snippet and then the title with no separator. For example, snippet "X
                // Road" and title "Y Tower" give "X RoadY Tower" under the extra key addr.
                inplementIntent.putExtra("addr",mData.get(position).getSnippet()+mData.get(position).getTitle());
                setResult(RESULT_OK, inplementIntent);
                finish();
            }
        });

    }

    /**
     * Runs a query with empty keyword, type and city, bounded to a circle of radius 50 around the
     * point. Results arrive later through the listener, so the loading indicator shown here is
     * hidden in the callback.
     */
    private void serchPoi(double latitude, double longitude) {
        showLoading();
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(10);//设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 50));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                hideLoading();
                // Clears before adding so that a repeated search replaces the rows instead of
                // appending. A null result or a null POI list leaves the list empty, and the list
                // is still redrawn.
                mAdapter.getData().clear();
                if (poiResult != null && poiResult.getPois() != null) {
                    mAdapter.addData(poiResult.getPois());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });//异步搜索

        poiSearch.searchPOIAsyn();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base activity sets as the content view.
        return R.layout.activity_poi_item;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void killMyself() {

    }
}

/*
 * Shows a paged list of merchant auth entries that can be filtered by a status picker, a type
 * picker and a search term. Every filter change stores the chosen code, resets pageNo to 1 and
 * calls loadMoreData, which hands the page, the page size and all three filters to the presenter.
 * The presenter answers through updata, which replaces the rows on page 1 and appends them on
 * later pages. Tapping a row asks the presenter for that entry's details, and resultWecharAuthInfo
 * opens WecharAccessInfoAct with the result.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorAct;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.di.component.DaggerWecharAccessComponent;
import com.melridor.worthplatform.di.module.WecharAccessModule;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthEntity;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthInfoEntity;
import com.melridor.worthplatform.mvp.presenter.WecharAccessPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.WecharAccessAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * The inherited base class supplies mDataList, mListAdapter, mRcycle, pageNo and pageSize, typed
 * to this presenter, adapter and row entity.
 */
public class WecharAccessActivity extends BaseRefreshLoadmorAct<WecharAccessPresenter, WecharAccessAdapter, WechatAuthEntity> implements WecharAccessContract.View {

    /**
     * These filters are sent with every page request. They start empty, which is the same code as
     * the "全部" entry at the top of each picker, and they keep their values across pages until a
     * picker or a search changes them.
     */
    private String mStatus = "";
    private String mMerchantType = "";
    private String mBusinessLike  = "";

    private EditText etSearch;
    private TextView tvStataus;
    private TextView tvType;
    private OptionsPickerView mStatusOptions;
    private OptionsPickerView mTypeOptions;
    private List<PickItem> mStatusItems;
    private List<PickItem> mTypeItems;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWecharAccessComponent
                .builder()
                .appComponent(appComponent)
                .wecharAccessModule(new WecharAccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initNewAdapter() {
        // The adapter is built over mDataList itself, so updata only has to change that list and
        // then notify the adapter.
        mListAdapter = new WecharAccessAdapter(mDataList);
    }

    @Override
    public void loadMoreData() {
        // The page numbers are turned into text by string concatenation, so pageNo 2 is sent as
        // "2".
        mPresenter.getWechatAuthList(""+pageNo, ""+pageSize, mStatus, mMerchantType, mBusinessLike);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Keeps the keyboard closed when the screen opens, even though it contains the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 添加分割线
        mRcycle.addItemDecoration(new RecycleViewDivider(this, 0, 32, Color.parseColor("#F7F7F7")));

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row's type is turned into text by concatenation and sent along with its
                // merSn and merName. The reply arrives in resultWecharAuthInfo.
                mPresenter.getWechatAuthInfo(mDataList.get(position).getType() + "", mDataList.get(position).getMerSn(), mDataList.get(position).getMerName());
            }
        });

        // Requests the first page with the empty starting filters.
        loadMoreData();


        etSearch = findViewById(R.id.etSearch);
        tvStataus = findViewById(R.id.tvStataus);
        tvType = findViewById(R.id.tvType);


        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //在这里编写搜索操作
                if (TextUtils.isEmpty(mBusinessLike) && TextUtils.isEmpty(etSearch.getText().toString())) {
                    showMessage("搜索内容不能为空");
                    return true;
                }
                SoftInputUtil.hideSoftInput(this, etSearch);

                // pageNo is reset here, like the pickers, so a search made after paging asks
                // for page 1 rather than the current page.
                mBusinessLike = etSearch.getText().toString();
                pageNo = 1;
                loadMoreData();
                return true;

            }
            return false;
        });


        tvStataus.setOnClickListener(this);
        tvType.setOnClickListener(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wechar_access;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvStataus ://状态
                showStatusItem();
                break;
            case R.id.tvType ://类型
                showTypeItem();
                break;
        }
    }

    public void showStatusItem() {
        // The picker and its items are built on first use and reused on later taps.
        if (mStatusOptions == null) {
            mStatusItems = new ArrayList<>();
            mStatusItems.add(new PickItem("全部", ""));
            mStatusItems.add(new PickItem("未开通", "0"));
            mStatusItems.add(new PickItem("已开通", "1"));
            mStatusItems.add(new PickItem("失败", "2"));

            // 条件选择器
            mStatusOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mStatusItems.get(options1).getName();
                    tvStataus.setText(tx);
                    mStatus = mStatusItems.get(options1).getCode();
                    pageNo = 1;
                    loadMoreData();
                }
            })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleText("状态选择")
                    .setCyclic(false, false, false)
                    .setSubmitColor(Color.parseColor("#6889E2"))
                    .setCancelColor(Color.parseColor("#6889E2"))
                    .build();

            mStatusOptions.setPicker(mStatusItems);
        }
        mStatusOptions.show();
    }

    public void showTypeItem() {
        if (mTypeOptions == null) {
            mTypeItems = new ArrayList<>();
            mTypeItems.add(new PickItem("全部", ""));
            // Type codes are two-digit strings such as "01", and they are passed to the presenter
            // as text, not as numbers.
            mTypeItems.add(new PickItem("个体工商户", "00"));
            mTypeItems.add(new PickItem("有限公司", "01"));
            mTypeItems.add(new PickItem("小微商户", "02"));

            // 条件选择器
            mTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = mTypeItems.get(options1).getName();
                    tvType.setText(tx);
                    // As with the status picker, storing the code and resetting to page 1 makes
                    // the reload replace the list instead of appending to it.
                    mMerchantType = mTypeItems.get(options1).getCode();
                    pageNo = 1;
                    loadMoreData();
                }
            })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleText("类型选择")
                    .setCyclic(false, false, false)
                    .setSubmitColor(Color.parseColor("#6889E2"))
                    .setCancelColor(Color.parseColor("#6889E2"))
                    .build();

            mTypeOptions.setPicker(mTypeItems);
        }
        mTypeOptions.show();
    }

    /**
     * One picker row. The wheel shows the text from getPickerViewText, while code is the value
     * that ends up in the filter.
     */
    class PickItem implements IPickerViewData {

        private String name;
        private String code;

        public PickItem(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String getPickerViewText() {

            return name;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updata(List<WechatAuthEntity> data) {
        resetSmartView();
        // Page 1 replaces the rows and later pages append. A null result still clears the list on
        // page 1 and refreshes the adapter.
        if (pageNo == 1) {
            mDataList.clear();
        }
        if (data != null)
        {
            mDataList.addAll(data);
        }
        mListAdapter.notifyDataSetChanged();

    }

    @Override
    public void resultWecharAuthInfo(WechatAuthInfoEntity entity) {
        // The entity goes under the "bundle1" key, which is where WecharAccessInfoAct reads it
        // back as a serializable extra.
        startActivity(new Intent(WecharAccessActivity.this, WecharAccessInfoAct.class).putExtra("bundle1", entity));
    }

    @Override
    public String getCommonTitle() {
        return "微信认证";
    }
}

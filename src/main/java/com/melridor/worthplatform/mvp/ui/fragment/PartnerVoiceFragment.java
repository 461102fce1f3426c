/*
 * Shows a paged list of community articles for one community menu, with pull-to-refresh and
 * load-more from SmartRefreshLayout. The caller hands over a CommunityMenu through setData.
 * initData then asks the presenter for that menu's models, and setMenuModel uses the first model's
 * id to request page 0. Results arrive in setCommunityModel, which appends when loadMore is set
 * and replaces the list otherwise. Refreshing or showing the fragment again restarts from page 0.
 * A tap on a row opens the contribution screen for position 0 and otherwise a web page through
 * ARouter, and records the click.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.di.component.DaggerPartnerVoiceComponent;
import com.melridor.worthplatform.di.module.PartnerVoiceModule;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;
import com.melridor.worthplatform.mvp.presenter.PartnerVoicePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：合伙人-之声</p>
 */
public class PartnerVoiceFragment extends BaseFragment<PartnerVoicePresenter> implements PartnerVoiceContract.View {

    /**
     * Kept across initView calls, so the layout is inflated and the listeners are attached only
     * once per fragment instance.
     */
    private View mRoot;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mSmartrefreshlayout;
    private PartnerVoiceAdapter partnerVoiceAdapter;
    /**
     * Last page shown, counted from 0. Refresh, re-show and initData reset it, and
     * setCommunityModel raises it only when an appended page arrives.
     */
    private int pageNo;
    private int pageSize = 10;
    /**
     * Menu models from the presenter. Every article request uses only the id of the first entry.
     * initData creates the list, and setMenuModel relies on it existing.
     */
    private List<MenuModel> data;
    /**
     * Set only through setData. If it is still null when initData runs, no menu models are
     * requested and the list stays empty.
     */
    private CommunityMenu communityMenu;
    private List<CommunityModelBean> communityModelBeans;
    /**
     * True while a load-more request is outstanding. It tells setCommunityModel to append and to
     * raise pageNo.
     */
    private boolean loadMore;

    public static PartnerVoiceFragment newInstance() {
        PartnerVoiceFragment fragment = new PartnerVoiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPartnerVoiceComponent
                .builder()
                .appComponent(appComponent)
                .partnerVoiceModule(new PartnerVoiceModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.fragment_worth_interview, container, false);
            recyclerView = (RecyclerView) mRoot.findViewById(R.id.recyclerView);
            mSmartrefreshlayout = (SmartRefreshLayout) mRoot.findViewById(R.id.smartrefreshlayout);
            //Block touches on the content while a refresh is running.
            mSmartrefreshlayout.setDisableContentWhenRefresh(true);
            setListener();
        }
        return mRoot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paging and both lists start fresh here, before the adapter is built over
        // communityModelBeans.
        pageNo = 0;
        data = new ArrayList<>();
        communityModelBeans = new ArrayList<>();
        // The menu must already be set through setData at this point. The first article page is
        // requested later, from setMenuModel.
        if (communityMenu != null) {
            mPresenter.getMenuModel(communityMenu.getId());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads communityModelBeans, the same list setCommunityModel fills before it
        // notifies the adapter.
        partnerVoiceAdapter = new PartnerVoiceAdapter(R.layout.item_worth_interview, communityModelBeans);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_machine_list_empty, null);
        recyclerView.setAdapter(partnerVoiceAdapter);
        partnerVoiceAdapter.setEmptyView(emptyView);
    }

    private void setListener() {
        mSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                loadMore = false;
                // Every request uses the id of the first menu model, so nothing is requested until
                // data holds at least one entry.
                if (communityMenu != null && data != null && !data.isEmpty()) {
                    mPresenter.getData(communityMenu.getId(), data.get(0).getId(), pageNo + "", pageSize + "", "1");
                }
                // The refresh indicator is closed at once, without waiting for the request to
                // return.
                mSmartrefreshlayout.finishRefresh();
            }
        });

        mSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (communityMenu != null && data != null && !data.isEmpty()) {
                    // With pageSize 10, the first load-more asks for page 1, which is rows 11 to 20.
                    // pageNo goes up only when that page arrives, so a failed load-more asks for the
                    // same page again.
                    // This marks the next result as an append; setCommunityModel clears the flag.
                    loadMore = true;
                    mPresenter.getData(communityMenu.getId(), data.get(0).getId(), (pageNo + 1) + "", pageSize + "", "1");
                }
                // As with refresh, the load-more indicator closes right away, even when no request
                // was sent.
                mSmartrefreshlayout.finishLoadMore();
            }
        });
    }


    @Override
    public void setData(Object data) {
        // Expects a CommunityMenu. Any other type throws ClassCastException, and null leaves no
        // menu set.
        communityMenu = (CommunityMenu) data;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; otherwise the text is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Navigates by ARouter route path with the bundle's extras attached. The contribution screen
     * is opened with a null bundle.
     */
    public void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    @Override
    public void setMenuModel(List<MenuModel> data) {
        // The new models replace the stored ones. The argument must not be null, because addAll is
        // called on it.
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(data);
        if (!this.data.isEmpty()) {
            // Requests whatever page pageNo holds, which is 0 right after initData, using the
            // first model's id.
            mPresenter.getData(communityMenu.getId(), this.data.get(0).getId(), pageNo + "", pageSize + "", "1");
        }
    }

    @Override
    public void setCommunityModel(List<CommunityModelBean> data) {
        // After a load-more the page is appended and counted: if pageNo is 0, the request for page
        // 1 arrives here and pageNo becomes 1.
        if (loadMore) {
            loadMore = false;
            pageNo++;
        } else {
            // A first load, refresh or re-show replaces the list instead of adding to it.
            if (communityModelBeans != null && communityModelBeans.size() > 0) {
                communityModelBeans.clear();
            }
        }
        // The result must not be null. An empty result leaves the list cleared after a reload, or
        // unchanged after a load-more.
        communityModelBeans.addAll(data);
        partnerVoiceAdapter.notifyDataSetChanged();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it reloads from page 0. Because
        // loadMore is false, that page replaces the list.
        if (!isHidden() && communityMenu != null && data != null && !data.isEmpty()) { //重新显示时刷新数据
            pageNo = 0;
            loadMore = false;
            mPresenter.getData(communityMenu.getId(), data.get(0).getId(), pageNo + "", pageSize + "", "1");
        }

    }

    /**
     * Declared as an inner class so its rows can reach the fragment's getContext, startActivity
     * and mPresenter.
     */
    public class PartnerVoiceAdapter extends BaseQuickAdapter<CommunityModelBean, BaseViewHolder> {

        public PartnerVoiceAdapter(int layoutResId, List<CommunityModelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityModelBean item) {

            // Only the first picture is shown; items without pictures have the image cleared.
            if (item.getPicUrlJson().size() > 0) {
                Glide.with(getContext()).load(item.getPicUrlJson().get(0).getPicUrl()).into((ImageView) helper.getView(R.id.pic));
            } else {
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.pic));
            }
            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.clickNum, item.getClickNum());
            // The row at adapter position 0 hides its separator line. On a tap it opens the
            // contribution screen instead of an article.
            if (helper.getPosition() == 0) {
                //头部的时候我要投稿
                helper.getView(R.id.line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time, so the row's current place in the list
                    // decides which screen opens.
                    if (helper.getPosition() == 0) {
                        startActivity("/activity/partner_voice_contribute", null);
                    } else {
                        // The web screen gets the item's title and its expand content as the page
                        // URL, plus the bundle1 flag set to true.
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title_key", item.getTitle());
                        bundle.putString("web_url_key", item.getExpandContent());
                        bundle.putBoolean("bundle1", true);
                        startActivity("/activity/community_web", bundle);
                        //添加点击
                        mPresenter.saveClick(item.getId());
                    }
                }
            });
        }
    }
}

/*
 * Shows a paged list of community items for the first sub-menu of the menu passed in through
 * setData, and records a click when an item is opened. initData asks the presenter for the
 * sub-menus. setMenuModel stores them and requests page 0, and every page, first or later, comes
 * back through setCommunityModel. loadPage stores the page it asked for in requestedPage, and
 * setCommunityModel takes that value on arrival to decide between replacing and appending. The
 * adapter reads straight from communityModelBeans, so each change to that list is followed by
 * notifyDataSetChanged.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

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
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.di.component.DaggerWorthInterviewComponent;
import com.melridor.worthplatform.di.module.WorthInterviewModule;
import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;
import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;
import com.melridor.worthplatform.mvp.presenter.WorthInterviewPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区-访谈: 取菜单下的第一个栏目, 分页显示文章, 点击打开网页并记录点击
 */
public class WorthInterviewFragment extends BaseFragment<WorthInterviewPresenter> implements WorthInterviewContract.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout mSmartrefreshlayout;
    private BaseQuickAdapter<CommunityModelBean, BaseViewHolder> interviewAdapter;
    /**
     * Zero-based index of the last page received; it changes only in setCommunityModel.
     */
    private int pageNo;
    /**
     * The page most recently asked for. It is read when the answer arrives, because getData
     * reports back without the page number.
     */
    private int requestedPage;
    private int pageSize = 10;
    private CommunityMenu communityMenu;
    private List<MenuModel> menuModels = new ArrayList<>();
    private List<CommunityModelBean> communityModelBeans = new ArrayList<>();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view; the injection fills
        // mPresenter, which all requests use.
        DaggerWorthInterviewComponent
                .builder()
                .appComponent(appComponent)
                .worthInterviewModule(new WorthInterviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_worth_interview, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        mSmartrefreshlayout = view.findViewById(R.id.smartrefreshlayout);
        mSmartrefreshlayout.setOnRefreshListener(refreshLayout -> {
            loadPage(0);
            // Refresh is ended right after the request is sent, not when the data arrives.
            mSmartrefreshlayout.finishRefresh();
        });
        mSmartrefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pageNo 1 this asks for page 2. If that page never arrives, pageNo
            // stays 1 and the next load-more asks for 2 again.
            loadPage(pageNo + 1);
            mSmartrefreshlayout.finishLoadMore();
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageNo = 0;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        interviewAdapter = new BaseQuickAdapter<CommunityModelBean, BaseViewHolder>(R.layout.item_worth_interview, communityModelBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CommunityModelBean item) {
                // Only the first picture is shown. When there is none, the clear stops a recycled
                // row from keeping an old image.
                if (item.getPicUrlJson() != null && item.getPicUrlJson().size() > 0) {
                    Glide.with(WorthInterviewFragment.this).load(item.getPicUrlJson().get(0).getPicUrl()).into((ImageView) helper.getView(R.id.pic));
                } else {
                    Glide.with(WorthInterviewFragment.this).clear((ImageView) helper.getView(R.id.pic));
                }
                helper.setText(R.id.title, item.getTitle());
                helper.setText(R.id.clickNum, item.getClickNum());
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", item.getTitle());
                    bundle.putString("web_url_key", item.getExpandContent());
                    // Opens the web page with the item title and with expandContent as the
                    // address; the click is then recorded separately.
                    ARouter.getInstance().build("/activity/community_web").with(bundle).navigation();
                    mPresenter.saveClick(item.getId());
                });
            }
        };
        recyclerView.setAdapter(interviewAdapter);
        // The empty view shows whenever communityModelBeans is empty.
        interviewAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_machine_list_empty, null));
        if (communityMenu != null) {
            mPresenter.getMenuModel(communityMenu.getId());
        }
    }

    /**
     * 第一页 (pageNo 0) 替换列表, 加载更多追加到列表后; pageNo 在页到了之后才改, 失败的页下次再取
     */
    private void loadPage(int page) {
        if (communityMenu == null || menuModels.size() == 0) {
            return;
        }
        requestedPage = page;
        // The column id always comes from the first sub-menu, and page and size are sent as
        // strings.
        mPresenter.getData(communityMenu.getId(), menuModels.get(0).getId(), page + "", pageSize + "", "1");
    }

    @Override
    public void setData(Object data) {
        communityMenu = (CommunityMenu) data;
    }

    @Override
    public void setMenuModel(List<MenuModel> data) {
        menuModels.clear();
        menuModels.addAll(data);
        loadPage(0);
    }

    @Override
    public void setCommunityModel(List<CommunityModelBean> data) {
        // Example: after loadPage(0), the answer sets pageNo 0 and clears the list first. After
        // loadPage(3), the answer sets pageNo 3 and appends.
        pageNo = requestedPage;
        if (pageNo == 0) {
            communityModelBeans.clear();
        }
        communityModelBeans.addAll(data);
        interviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}

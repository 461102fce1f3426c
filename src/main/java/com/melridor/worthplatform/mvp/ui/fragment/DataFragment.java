/*
 * Shows the data tab: a client card and a partner card of monthly merchant figures, plus a set of
 * tiles that open other screens through ARouter paths. Dagger injects a DataPresenter that fetches
 * the figures, and the presenter answers through setyjDetail, which fills and sizes the card text.
 * Whether to fetch or to show placeholder zeros is decided from the stored token, both in initData
 * and each time the fragment becomes visible again in onHiddenChanged. AndroidEventBus subscriber
 * methods let other screens trigger a refresh or a navigation by tag, and every click routed
 * through onViewClick first checks login.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerDataComponent;
import com.melridor.worthplatform.di.module.DataModule;
import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.model.entity.PerformanceDetail;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.DataPresenter;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

public class DataFragment extends MyBaseFragment<DataPresenter> implements DataContract.View {

    /**
     * Used only when not null; onHiddenChanged re-applies the status bar setup through it each
     * time the fragment is shown.
     */
    protected ImmersionBar mImmersionBar;
    private View view_home_status;
    private RelativeLayout rl_title_layout;
    private RelativeLayout mRl_data_top;
    private RelativeLayout mRl_data_inform;
    private RelativeLayout mRl_data_client;
    private RelativeLayout mRl_data_buddy;
    private RelativeLayout mRl_data_trend;
    private RelativeLayout mRl_my_purse;
    private RelativeLayout invoice_assistant;
    private RelativeLayout rl_data_my_income;
    private RelativeLayout rl_data_my_bill;
    private RelativeLayout mRl_card_client;
    private RelativeLayout mRl_card_partner;

    private ImageView mIv_data_inform;
    private ImageView mIv_data_client;
    private ImageView mIv_data_buddy;
    private ImageView mIv_data_trend;
    private ImageView mIv_my_purse;
    private ImageView iv_data_my_income;
    private ImageView iv_data_my_bill;
    private ImageView iv_invoice_assistant;

    private TextView mTv_data_inform;
    private TextView mTv_client_title;
    private TextView mTv_client_data;
    private TextView mTv_client_increase_month;
    private TextView mTv_client_performance_increase;
    private View mView_vertical_line;
    private TextView mTv_client_total_active;
    private TextView mTv_partner_title;
    private TextView mTv_partner_data;
    private TextView mTv_partner_increase_month;
    private TextView mTv_partner_performance_increase;
    private TextView mTv_partner_total_active;

    /**
     * Handed to the partner, partner data info and client data info screens as a Serializable
     * extra under the key partnerSurveyData.
     */
    private PartnerSurveyDataBean partnerSurveyData;

    /**
     * No arguments are set, and this class never reads getArguments.
     */
    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with a DataModule wrapping this view and injects mPresenter.
     * initData, onViewClick, getDataInfo and onHiddenChanged all call mPresenter, so injection has
     * to happen before any of them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .dataModule(new DataModule(this))
            .build()
            .inject(this);
    }

    /**
     * Inflates without attaching to the container and binds every view before returning, so every
     * later method can use the fields.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Looks each view up once and registers this fragment as the click listener on the tiles and
     * on both cards, so each of those clicks reaches onViewClick with the view id.
     */
    private void bindViews(View view) {
        view_home_status = view.findViewById(R.id.view_home_status);
        rl_title_layout =  view.findViewById(R.id.rl_title_layout);
        mRl_data_top =  view.findViewById(R.id.rl_data_top);

        mRl_data_inform =  view.findViewById(R.id.rl_data_inform);
        mRl_data_inform.setOnClickListener(this);
        mIv_data_inform =  view.findViewById(R.id.iv_data_inform);
        mTv_data_inform =  view.findViewById(R.id.tv_data_inform);

        mRl_data_client =  view.findViewById(R.id.rl_data_client);
        mRl_data_client.setOnClickListener(this);
        mIv_data_client =  view.findViewById(R.id.iv_data_client);

        mRl_data_buddy =  view.findViewById(R.id.rl_data_buddy);
        mRl_data_buddy.setOnClickListener(this);
        mIv_data_buddy =  view.findViewById(R.id.iv_data_buddy);

        mRl_data_trend =  view.findViewById(R.id.rl_data_trend);
        mRl_data_trend.setOnClickListener(this);
        mIv_data_trend =  view.findViewById(R.id.iv_data_trend);

        mRl_my_purse =  view.findViewById(R.id.rl_my_purse);
        mRl_my_purse.setOnClickListener(this);
        mIv_my_purse =  view.findViewById(R.id.iv_my_purse);

        invoice_assistant =  view.findViewById(R.id.invoice_assistant);
        invoice_assistant.setOnClickListener(this);

        rl_data_my_income =  view.findViewById(R.id.rl_data_my_income);
        rl_data_my_income.setOnClickListener(this);

        rl_data_my_bill =  view.findViewById(R.id.rl_data_my_bill);
        rl_data_my_bill.setOnClickListener(this);

        mRl_card_client =  view.findViewById(R.id.rl_card_client);
        mRl_card_client.setOnClickListener(this);
        mTv_client_title =  view.findViewById(R.id.tv_client_title);
        mTv_client_data =  view.findViewById(R.id.tv_client_data);
        mTv_client_increase_month =  view.findViewById(R.id.tv_client_increase_month);
        mTv_client_performance_increase =  view.findViewById(R.id.tv_client_performance_increase);
        mView_vertical_line =  view.findViewById(R.id.view_vertical_line);
        mTv_client_total_active =  view.findViewById(R.id.tv_client_total_active);

        mRl_card_partner =  view.findViewById(R.id.rl_card_partner);
        mRl_card_partner.setOnClickListener(this);
        mTv_partner_title =  view.findViewById(R.id.tv_partner_title);
        mTv_partner_data =  view.findViewById(R.id.tv_partner_data);
        mTv_partner_increase_month =  view.findViewById(R.id.tv_partner_increase_month);
        mTv_partner_performance_increase =  view.findViewById(R.id.tv_partner_performance_increase);
        mTv_partner_total_active =  view.findViewById(R.id.tv_partner_total_active);
    }

    /**
     * A non-empty token counts as a session, so the figures are fetched; otherwise
     * getDataInfo(false) puts the not-logged-in titles and zeros on both cards. getToken must not
     * return null here, because equals is called on its result.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!UserEntity.getToken().equals("")) {
            mPresenter.getyjDetail();
        } else {
            getDataInfo(false);
        }
    }

    @Override
    public void onViewClick(int viewId) {
        // Any click while logged out opens the login route and returns, so the branches below run
        // only for a logged-in user.
        if(!UserEntity.isLogin()){
            ARouter.getInstance().build("/activity/login").navigation();
            return;
        }
        switch (viewId) {
            case R.id.rl_data_inform:
                break;
            case R.id.rl_data_client:
                //我的客户
                startActivity("/activity/my_client_list");
                break;
            case R.id.rl_data_buddy:
                //我的伙伴
                Bundle bundle = new Bundle();
                bundle.putSerializable("partnerSurveyData",partnerSurveyData);
                // Opens the partner screen with a bundle that carries partnerSurveyData.
                startActivity("/activity/my_partner",bundle);
                break;
            case R.id.rl_data_trend:
                //业绩趋势
                startActivity("/activity/performance_trend");
                break;
            case R.id.rl_my_purse:
                //我的钱包
                if (UserEntity.isLogin()) {
                    // Status 1 opens the wallet; any other status shows the real-name dialog
                    // instead.
                    if(UserEntity.getUser().getStatus() == 1){
                        //已实名，跳转钱包
                        ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                    }else {
                        //未实名，前往实名
                        showNormalDialog();
                    }
                } else {
                    startActivity("/activity/login");
                }

                break;
            case R.id.invoice_assistant:
                //开票助手
                if (UserEntity.isLogin()) {
                    // The presenter handles this request; startInvoice is the view callback that
                    // opens the invoice assistant screen.
                    mPresenter.getInvoiceAssistant();
                } else {
                    startActivity("/activity/login");
                }
                                break;
            case R.id.rl_data_my_income:
                //我的收益
                if (UserEntity.isLogin()) {
                    //我的收益
                    startActivity("/activity/my_income_activity");
                } else {
                    startActivity("/activity/login");
                }
                break;
            case R.id.rl_data_my_bill:
                //我的账单
                if (UserEntity.isLogin()) {
                    //我的账单
                    startActivity("/activity/my_bill");
                } else {
                    startActivity("/activity/login");
                }
                break;
            case R.id.rl_card_client:
                //跳转我的客户
                dataToMyPartner(0);
                break;
            case R.id.rl_card_partner:
                //跳转我的团队
                dataToPartner(0);
                break;
            default:
                break;
        }
    }
    /**
     * Also runs for events posted under the tag data_to_partner. The type argument does not change
     * the target, which is always partner_data_info with partnerSurveyData in the bundle.
     */
    @Subscriber(tag = "data_to_partner")
    public void dataToPartner(int type){
        //跳转我的团队
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("partnerSurveyData",partnerSurveyData);
        startActivity("/activity/partner_data_info",bundle1);
    }
    /**
     * Opens client_data_info, the screen behind the client card, with partnerSurveyData in the
     * bundle. It also runs for events tagged data_to_my_partner.
     */
    @Subscriber(tag = "data_to_my_partner")
    public void dataToMyPartner(int type){
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("partnerSurveyData",partnerSurveyData);
        startActivity("/activity/client_data_info",bundle1);
    }
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Called with the fetched figures. Money values use the 0.00 pattern, so 1234.5 shows as
     * 1234.50 and 0 shows as 0.00, while counts go through String.valueOf. The partner card's
     * label view is overwritten here, but the client card's label view keeps its layout text.
     */
    @Override
    public void setyjDetail(PerformanceDetail performanceDetail) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mTv_client_title.setText("本月直营商户交易额(元)");
        // Sizes are reset to 48sp for amounts and 16sp for counts before the new text is set, so
        // every refresh starts from the same sizes before setTextAutoSize runs.
        mTv_client_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        mTv_client_performance_increase.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTv_client_total_active.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTv_partner_data.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        mTv_partner_performance_increase.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTv_partner_total_active.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        mTv_client_data.setText(decimalFormat.format(performanceDetail.getSelfMoney()));
        mTv_client_performance_increase.setText(String.valueOf(performanceDetail.getMonthActive()));
        mTv_client_total_active.setText(String.valueOf(performanceDetail.getAllActive()));

        mTv_partner_title.setText("本月伙伴商户交易额(元)");
        mTv_partner_data.setText(decimalFormat.format(performanceDetail.getHuobanMoney()));
        mTv_partner_increase_month.setText("累计伙伴");
        mTv_partner_performance_increase.setText(String.valueOf(performanceDetail.getCount()));
        mTv_partner_total_active.setText(String.valueOf(performanceDetail.getHuobanActive()));

        // Runs last, once every value view holds its new text.
        setTextAutoSize();
    }

    @Override
    public void startInvoice(){
        startActivity("/activity/invoice_assistant_activity");
    }
    /**
     * Applies TextSizeUtils.setAutoTextSize to the six value views of both cards; titles and
     * labels keep their sizes.
     */
    private void setTextAutoSize() {
        TextSizeUtils.setAutoTextSize(mTv_client_data);
        TextSizeUtils.setAutoTextSize(mTv_client_performance_increase);
        TextSizeUtils.setAutoTextSize(mTv_client_total_active);
        TextSizeUtils.setAutoTextSize(mTv_partner_data);
        TextSizeUtils.setAutoTextSize(mTv_partner_performance_increase);
        TextSizeUtils.setAutoTextSize(mTv_partner_total_active);
    }
    /**
     * Runs for events posted under update_mine_ui. True fetches the figures again; false shows the
     * not-logged-in titles and a 0 in each value view. The zeros keep whatever text size was set
     * last, because sizes are set only in setyjDetail.
     */
    @Subscriber(tag = "update_mine_ui")
    public void getDataInfo(boolean isToHome){
        if (isToHome) {
            mPresenter.getyjDetail();
        } else {
            mTv_client_title.setText("未登录");
            mTv_client_data.setText("0");
            mTv_client_performance_increase.setText("0");
            mTv_client_total_active.setText("0");

            mTv_partner_title.setText("未登录");
            mTv_partner_data.setText("0");
            mTv_partner_performance_increase.setText("0");
            mTv_partner_total_active.setText("0");
        }
    }
    /**
     * Shown when a logged-in user whose status is not 1 taps the wallet tile.
     */
    private void showNormalDialog(){
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_home_real_name, null);
        Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        dialog.setContentView(dialogView);
        dialog.show();
        //自定义Dialog的宽高
        Window dialogWindow = dialog.getWindow();
        // The window is read after show, so the animation, size and gravity below apply to the
        // dialog already on screen. The 256 by 368 dp size is converted to pixels for the current
        // device.
        dialogWindow.setWindowAnimations(R.style.MyDialogAnination);//设置Dialog显示动画 style
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = ArmsUtils.dip2px(getContext(), 368);
        layoutParams.width = ArmsUtils.dip2px(getContext(), 256);
        layoutParams.gravity = Gravity.CENTER;//设置对话框位置
        dialogWindow.setAttributes(layoutParams);
        // Taps outside the dialog don't close it. The buttons do, and the back key still cancels
        // it because setCancelable is never called.
        dialog.setCanceledOnTouchOutside(false);//点击外部区域不关闭对话框
        TextView dialog_btn_cancel = (TextView) dialogView.findViewById(R.id.dialog_btn_cancel);
        TextView dialog_btn_sure = (TextView) dialogView.findViewById(R.id.dialog_btn_sure);
        dialog_btn_cancel.setText("忽略");
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Opens the identity route first, then cancels the dialog.
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });
    }
    /**
     * Runs whenever show or hide toggles this fragment. When it becomes visible, it re-applies the
     * status bar, then refreshes the figures, or shows the placeholders if the token is empty, so
     * a login or logout made elsewhere appears on return. The two ImmersionBar blocks run in
     * order, and the second one also sets the status bar colour.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.home_status_color).init();
        }
        if (!this.isHidden()) {
            if (!UserEntity.getToken().equals("")) {
                mPresenter.getyjDetail();
            } else {
                getDataInfo(false);
            }
        }
    }

}

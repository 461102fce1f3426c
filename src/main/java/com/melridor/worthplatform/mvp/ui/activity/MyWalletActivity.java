/*
 * Displays the user's wallet figures and opens related screens. Dagger injection in
 * setupActivityComponent supplies the presenter. initData binds the views, wires the header and
 * click listeners, and setListener measures the scroll content. Each onResume asks the presenter
 * for wallet info, which comes back through showWalletData to fill the balance and coin texts and
 * then resize them. Scrolling switches the header background between transparent at the top and
 * opaque at the bottom, and clicks on three entries open other screens by route path.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerMyWalletComponent;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.MyWalletModule;
import com.melridor.worthplatform.mvp.model.entity.MyWalletBean;
import com.melridor.worthplatform.mvp.presenter.MyWalletPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;
import com.zhy.autolayout.utils.ScreenUtils;

import java.text.DecimalFormat;

public class MyWalletActivity extends MyBaseActivity<MyWalletPresenter> implements MyWalletContract.View {



	/**
	 * View references, all filled by findViewById in initData; they stay null until it runs.
	 */
	private RelativeLayout mRlActivityMywalletTop;
	private TextView mTvActivityMywalletBalance;
	private TextView mTvActivityMywalletNum;
	private TextView mTvActivityMywalletLastMonthIncome;
	private TextView mTvActivityMywalletNoWithdrawals;
	private LinearLayout mLlActivityMywalletCumulative;
	private TextView mTvActivityMywalletCumulative;
	private TextView mTvActivityMywalletActivationIncome;
	private TextView mTvActivityMywalletShareIncome;
	private TextView mTvActivityMywalletHaveWithdrawals;
	private LinearLayout mLlActivityMywalletWobi;
	private TextView mTvActivityMywalletWobi;
	private TextView mTvActivityMywalletGoWithdrawals;
	private LinearLayout mLlActivityMywalletGetheight;
	private CustomScrollView mScActivityMyWallet;
	private View mHeaderviewBackground;
	private HeaderView mHeaderview;



	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_my_wallet;
	}




	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, not just the first start, so the figures refresh
		// after coming back from a screen opened here.
		mPresenter.getWalletInfo();
	}



	/**
	 * 初始化View
	 * @param savedInstanceState
	 */
	@TargetApi(26)
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		// Each cast must match the widget type declared in activity_my_wallet; a mismatch throws
		// ClassCastException here.
		mRlActivityMywalletTop = (RelativeLayout) findViewById(R.id.rl_activity_mywallet_top);
		mTvActivityMywalletBalance = (TextView) findViewById(R.id.tv_activity_mywallet_balance);
		mTvActivityMywalletNum = (TextView) findViewById(R.id.tv_activity_mywallet_num);
		mTvActivityMywalletLastMonthIncome = (TextView) findViewById(R.id.tv_activity_mywallet_last_month_income);
		mTvActivityMywalletNoWithdrawals = (TextView) findViewById(R.id.tv_activity_mywallet_no_withdrawals);
		mLlActivityMywalletCumulative = (LinearLayout) findViewById(R.id.ll_activity_mywallet_cumulative);
		mTvActivityMywalletCumulative = (TextView) findViewById(R.id.tv_activity_mywallet_cumulative);
		mTvActivityMywalletActivationIncome = (TextView) findViewById(R.id.tv_activity_mywallet_activation_income);
		mTvActivityMywalletShareIncome = (TextView) findViewById(R.id.tv_activity_mywallet_share_income);
		mTvActivityMywalletHaveWithdrawals = (TextView) findViewById(R.id.tv_activity_mywallet_have_withdrawals);
		mLlActivityMywalletWobi = (LinearLayout) findViewById(R.id.ll_activity_mywallet_wobi);
		mTvActivityMywalletWobi = (TextView) findViewById(R.id.tv_activity_mywallet_wobi);
		mTvActivityMywalletGoWithdrawals = (TextView) findViewById(R.id.tv_activity_mywallet_go_withdrawals);
		mLlActivityMywalletGetheight = (LinearLayout) findViewById(R.id.ll_activity_mywallet_getheight);
		mScActivityMyWallet = (CustomScrollView) findViewById(R.id.sc_activity_my_wallet);
		mHeaderviewBackground = findViewById(R.id.headerview_background);
		mHeaderview = (HeaderView) findViewById(R.id.headerview);

		//头部
		mHeaderview.setHeaderLister(new HeaderView.OnClickLister() {

			@Override
			public void leftClickLister() {
				// The left header action closes this screen; the right one opens the full bill
				// route.
				finish();
			}

			@Override
			public void rightClickLister() {
				startActivity("/activity/full_bill");
				// Called right after startActivity so that this launch uses these enter and exit
				// animations instead of the default ones.
				overridePendingTransition(R.anim.translate_center_to_right, R.anim.translate_left_to_center);
			}
		});
		//初始化渐变背景()
		mHeaderview.setHeadBackground(0);

		//监听
		setListener();
	}


	/**
	 * 监听
	 */
	private void setListener() {
		//点击效果
		mTvActivityMywalletGoWithdrawals.setOnClickListener(this);
		mLlActivityMywalletCumulative.setOnClickListener(this);
		mLlActivityMywalletWobi.setOnClickListener(this);

		// One-element arrays let the anonymous Runnable and the scroll listener below write and
		// read shared values, since captured locals must be effectively final.
		int[] mScHeight = new int[1];
		int[] y = new int[1];
		final int screenHeight = ArmsUtils.getScreenHeidth(this);
		final int statusBar = ScreenUtils.getStatusBarHeight(this);
		//计算可滑动距离
		mScActivityMyWallet.post(new Runnable() {
			@Override
			public void run() {
				// Posted so it runs after layout; read earlier, the child height would still be 0.
				// The first child is the scroll view's content.
				mScHeight[0] = mScActivityMyWallet.getChildAt(0).getHeight();
				// Amount by which the content exceeds the visible area. For example, content 2400
				// px, screen 1920 and status bar 60 give 540. Until this runnable runs, y[0] stays
				// 0.
				y[0] = mScHeight[0] - screenHeight + statusBar;

			}
		});

		//可滑动Scrollview监听
		mScActivityMyWallet.setOnScrollListener(new CustomScrollView.OnScrollListener() {
			@Override
			public void onScroll(int scrollY) {
				// The bottom check runs only when the content is at least as tall as the screen
				// minus the status bar (y[0] >= 0). Shorter content skips it.
				if(y[0] >= 0){
					mScActivityMyWallet.isScrolledToBottom();
				}


			}

			@Override
			public void onScrolledToTop() {
				// The header background is fully transparent at the top and fully opaque at the
				// bottom; positions in between leave the alpha unchanged.
				mHeaderviewBackground.setAlpha(0);
			}

			@Override
			public void onScrolledToBottom() {
				mHeaderviewBackground.setAlpha(1);
			}
		});

	}



	@Override
	public void onViewClick(View view) {
		// Handles the three views given this as click listener in setListener; any other id falls
		// through with no action.
		switch (view.getId()){
			case R.id.tv_activity_mywallet_go_withdrawals:
				startActivity("/activity/withdrawals");//提现
				break;
			case R.id.ll_activity_mywallet_cumulative:
				startActivity("/activity/cumulative_income");//累计收益
				break;
			case R.id.ll_activity_mywallet_wobi:
				startActivity("/activity/my_gold_coin");//我的嗅币
				break;
		}
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// Rejects a null intent before handing it to ArmsUtils to start.
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}



	//=====================================内容======================================


	@Override
	public void showWalletData(MyWalletBean data) {
		//账户余额
		DecimalFormat df = new DecimalFormat("0.00");
		// The pattern 0.00 always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00;
		// the coin count below uses the same format.
		mTvActivityMywalletNum.setText(df.format(data.getAccountBalance()));
		//上月收入
		mTvActivityMywalletLastMonthIncome.setText("上月收入 --");
		//恒兔币
		mTvActivityMywalletWobi.setText(df.format(data.getMyGold()));
		//提现和可提现
		if(data.getAccountBalance() == 0){
			// Only an exact zero balance shows the no-withdrawals notice; any other value,
			// including a negative one, hides it.
			mTvActivityMywalletNoWithdrawals.setVisibility(View.VISIBLE);
		}else{
			mTvActivityMywalletNoWithdrawals.setVisibility(View.GONE);
		}

		// Called after the texts are set so the sizing works on the new values.
		setTextAutoSize();
	}




	/**
	 * 设置字体自适应，小屏手机放不下
	 */
	private void setTextAutoSize() {
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletNum);
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletCumulative);
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletActivationIncome);
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletShareIncome);
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletHaveWithdrawals);
		TextSizeUtils.setAutoTextSize(mTvActivityMywalletWobi);

	}



	//=======================================================================
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the Dagger component from the app-wide component and a module holding this
		// activity as the view, then injects this activity's fields.
		DaggerMyWalletComponent
	            .builder()
	            .appComponent(appComponent)
	            .myWalletModule(new MyWalletModule(this))
	            .build()
	            .inject(this);
	}


	
}

/*
 * Finishes registration once the user has entered a password twice. It checks locally that the two
 * entries match, then sends the parameters through the model on the IO scheduler. On a successful
 * result it stores the returned user and token, opens /activity/identify, notifies other screens
 * through EventBus, and closes both this screen and RegisterActivity. Business failures show the
 * server message, and network errors go through RxErrorHandler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.RegisterResult;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.activity.RegisterActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class RegisterSettingPwdPresenter extends BasePresenter<RegisterSettingPwdContract.Model, RegisterSettingPwdContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public RegisterSettingPwdPresenter(RegisterSettingPwdContract.Model model, RegisterSettingPwdContract.View rootView
			, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * 注册
	 *
	 * @param params
	 */
	public void register(RegisterInfoParams params) {
		// The mismatch check runs before any loading or request, so no network call is made when
		// the entries differ; getPassword() must not return null, or equals throws.
		if (!params.getPassword().equals(params.getRepassword())) {//如果两次输入密码不一致，提示错误
			mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.two_pwd_different_tip));
			return;
		}
		mRootView.showLoading();
		this.mModel.getRegisterResult(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<RegisterResult>(mErrorHandler) {
					@Override
					public void onNext(RegisterResult result) {
						if (mRootView == null) {
							return;
						}
						// rtnInfo is shown before the success check, so the user sees the server
						// message in both outcomes.
						mRootView.showMessage(result.getRtnInfo());
						mRootView.hideLoading();
						if (result.isSuccess()) {
							UserEntity userEntity = null;
							try {
								// expandData is turned into JSON and its "partner" object is read
								// as UserEntity; on JSONException userEntity stays null, and null
								// is what setUser receives.
								userEntity = JsonUtils.getBeanFromJson(JsonUtils.objectToJson(result.getExpandData()), "partner", UserEntity.class);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							LogUtils.debugInfo("用户数据为:" + new Gson().toJson(userEntity));
							UserEntity.setUser(userEntity);
							// The token is the string form of the result's data field.
							UserEntity.setToken(result.getData().toString());
							// The from_register flag tells the screen at /activity/identify that
							// it was reached from registration.
							ARouter.getInstance()
									.build("/activity/identify")
									.withBoolean("from_register", true)
									.navigation();
							// Posts true under the tag "update_mine_ui" so subscribers registered
							// for that tag can refresh.
							EventBus.getDefault().post(true, "update_mine_ui");
							mRootView.killMyself();
							mAppManager.killActivity(RegisterActivity.class);
						} else {
							mRootView.showMessage(result.getRtnInfo());
						}
					}

					@Override
					public void onError(Throwable t) {
						// Here the view check comes before super.onError, so an error arriving
						// after the view is gone is not passed to the error handler at all.
						if (mRootView == null) {
							return;
						}
						super.onError(t);
						mRootView.hideLoading();
					}
				});
	}

}

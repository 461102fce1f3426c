/*
 * Drives the registration screen's network steps: requesting a captcha for a phone number,
 * validating the phone, captcha and captcha type, and fetching the agreement edition. Each method
 * calls the injected model, runs the request on the IO scheduler and delivers the result on the
 * Android main thread. Failures go to the shared RxErrorHandler through ErrorHandleSubscriber. A
 * successful result triggers a view action, startCode or opening the password-setting route, while
 * a result flagged unsuccessful shows the server's rtnInfo message.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoValidateResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;


	@Inject
	public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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
	 * Loading is shown before subscribing, so mRootView must be attached when this is called; the
	 * result is then handled on the main thread.
	 */
	public void getPhoneCode(String phone) {
		mRootView.showLoading();
		this.mModel.getRegisterCaptchaResult(phone)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<RegisterSendCaptchaResult>(mErrorHandler) {
					@Override
					public void onNext(RegisterSendCaptchaResult result) {
						// The view may have been detached while the request ran; in that case the
						// result is dropped and loading is left as it is.
						if (mRootView == null) {
							return;
						}
						// Loading is hidden here on a delivered result and in onError on a
						// network error, after the default error handler runs.
						mRootView.hideLoading();
						// A delivered result with isSuccess false is a business failure, not an
						// error, so it shows the server's rtnInfo instead of going through
						// onError.
						if (result.isSuccess()) {
							mRootView.startCode();
						} else {
							mRootView.showMessage(result.getRtnInfo());
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}
				});
	}


	/**
	 * 判断输入的信息
	 *
	 * @param phone
	 * @param captcha
	 * @param captchaType
	 */
	public void registerInfoValidate(String phone, String captcha, String captchaType) {
		// Same flow as getPhoneCode, but on success it routes the view to the path
		// "/activity/register_set_pwd".
		mRootView.showLoading();
		this.mModel.getRegisterInfoValidateResult(phone, captcha, captchaType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<RegisterInfoValidateResult>(mErrorHandler) {
					@Override
					public void onNext(RegisterInfoValidateResult result) {
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
						if (result.isSuccess()) {
							mRootView.startActivity("/activity/register_set_pwd");
						} else {
							mRootView.showMessage(result.getRtnInfo());
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						if (mRootView != null) {
							mRootView.hideLoading();
						}
					}
				});
	}


	/**
	 * 查询协议的版本
	 */
	public void getAgreementEdition() {
		// Unlike the other two requests, this one shows no loading and does not override onError,
		// so failures go only to the default handler.
		mModel.getAgreementEdition().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
					@Override
					public void onNext(BaseJson json) {
						if (mRootView == null) {
							return;
						}
						if (json.isSuccess()) {
							try {
								// The data field is re-serialized to JSON and parsed into
								// ProtocolBean; if either step throws, the stack trace is printed
								// and the view is not updated.
								String data=JsonUtils.objectToJson(json.getData());
								ProtocolBean protocolBean=JsonUtils.jsonToBean(data,ProtocolBean.class);
								mRootView.setAgreementEdition(protocolBean);
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							mRootView.showMessage(json.getRtnInfo());
						}
					}
				});
	}

}

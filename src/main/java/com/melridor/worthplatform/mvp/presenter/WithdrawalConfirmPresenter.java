/*
 * Runs a withdrawal confirmation screen: it loads bank details, quotes the fee for an amount,
 * submits a withdrawal with a transfer password, and looks up a customer service phone number.
 * Each method sends one model request that runs on an I/O thread and is handled on the main thread
 * by an ErrorHandleSubscriber, so failures go to the shared RxErrorHandler. On success, the
 * untyped baseJson.getData() is written out as JSON and read back as a typed bean. Only the submit
 * and fee calls show and hide a loading state.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class WithdrawalConfirmPresenter extends BasePresenter<WithdrawalConfirmContract.Model, WithdrawalConfirmContract.View>
{
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public WithdrawalConfirmPresenter(WithdrawalConfirmContract.Model model, WithdrawalConfirmContract.View rootView
			, RxErrorHandler handler
			, Application application
			, ImageLoader imageLoader
			, AppManager appManager)
	{
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/** 获取银行消息 */
	public void getBankinfo() {
		mModel.getBankMessage()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){
					@Override
					public void onNext(BaseJson baseJson) {
						if (mRootView == null) {
							return;
						}
						if (baseJson.isSuccess()) {
							// getData has no fixed type, so it is turned into JSON text and read
							// back as BankInfoBean to get typed fields.
							BankInfoBean message = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), BankInfoBean.class);
							mRootView.showBankMessage(message);
						} else {
							mRootView.showMessage(baseJson.getRtnInfo());
						}
					}
				});
	}

	/** 确认提现 */
	public void applyDrawcash(String transferPassword, final double amount) {
		// Of the two subscribeOn calls, the one nearer the source, Schedulers.io(), decides the
		// thread the request runs on.
		mModel.applyDrawcash(transferPassword,amount)
				.subscribeOn(Schedulers.io())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Consumer<Disposable>() {
					// Runs as soon as the chain is subscribed, so the loading state appears before
					// the request result arrives.
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mRootView == null) {
							return;
						}
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action() {
					// This comes after observeOn, so the loading state is hidden on the main
					// thread once the stream completes or fails. On success that is after onNext
					// has handled the result.
					@Override
					public void run() throws Exception {
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
					}
				})
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){
					@Override
					public void onNext(BaseJson baseJson) {
						if (mRootView == null) {
							return;
						}
						if (baseJson.isSuccess()) {
							ApplyDrawcashBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), ApplyDrawcashBean.class);
							// amount is taken from the call rather than from the response, so the
							// view gets back the exact figure that was submitted.
							mRootView.showApplyDrawcashBean(bean,amount);
						} else {
							mRootView.showMessage(baseJson.getRtnInfo());
						}
					}
				});
	}

	/** 获取体现手续费 */
	public void getTaxAmt(double amount) {
		// Uses the same loading pattern as applyDrawcash, with the fee returned as a TaxAmt bean
		// built from the response data.
		mModel.getTaxAmt(amount)
				.subscribeOn(Schedulers.io())
				.subscribeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mRootView == null) {
							return;
						}
						mRootView.showLoading();
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(new Action() {
					@Override
					public void run() throws Exception {
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
					}
				})
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){
					@Override
					public void onNext(BaseJson baseJson) {
						if (mRootView == null) {
							return;
						}
						if (baseJson.isSuccess()) {
							TaxAmt bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), TaxAmt.class);
							mRootView.setTaxAmt(bean);
						} else {
							mRootView.showMessage(baseJson.getRtnInfo());
						}
					}
				});
	}

	/** 查询客服电话 */
	public void getCusServiceTel() {
		mModel.getCusServiceTel()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler){
					@Override
					public void onNext(BaseJson baseJson) {
						if (mRootView == null) {
							return;
						}
						if (baseJson.isSuccess()) {
							try {
								// Reads the tel field from the response. If that throws a
								// JSONException, the stack trace is printed and setCusServiceTel
								// is not called at all.
								StringBuffer stringBuffer = new StringBuffer(BeanResolveUtil.getVauleFromBaseJson(baseJson, "tel"));
								mRootView.setCusServiceTel(true,stringBuffer.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							// On a failed response the view gets false and a fixed failure text,
							// not the server's rtnInfo.
							mRootView.setCusServiceTel(false,"获取失败");
						}
					}
				});
	}

}

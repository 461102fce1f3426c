/*
 * Loads a web page address or checks whether an activity may be opened, and passes the outcome to
 * the view. Each public method starts one request that runs on an I/O thread and is handled on the
 * main thread by an ErrorHandleSubscriber, so failed requests go to the shared RxErrorHandler.
 * Every result handler checks that the view is still set before using it, because the response
 * arrives after the call has returned.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.WebContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View>
{
	/**
	 * Passed to every ErrorHandleSubscriber so request errors are handled in one place. It is set
	 * to null in onDestroy, so requests must be started before then.
	 */
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public WebPresenter(WebContract.Model model, WebContract.View rootView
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

	/** 获取网页 */
	public void getWebUrl(final int type, final String params) {
		mModel.getWebUrl(type)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler)
				{
					@Override
					public void onNext(BaseJson baseJson)
					{
						if (mRootView == null)
						{
							return;
						}
						if (baseJson.isSuccess())
						{
							// The page address is the server's data string with params appended as
							// is, so params must carry its own separators: data "abc" with params
							// "&k=1" loads "abc&k=1".
							mRootView.loadWeb(baseJson.getData().toString()+params);
						} else
						{
							mRootView.showMessage(baseJson.getRtnInfo());
						}
					}
				});
	}

	/**
	 * Shows the loading state, asks the server whether activity id may be entered, and calls
	 * intoActivity(url, id) only when the returned Auth value is the string "1".
	 */
	public void getActivityAuth(final String url,final String id){
		mRootView.showLoading();
		mModel.getActivityAuth(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler)
				{
					@Override
					public void onError(Throwable t)
					{
						if (mRootView != null)
						{
							mRootView.hideLoading();
						}
						super.onError(t);
					}

					@Override
					public void onNext(BaseJson baseJson)
					{
						if (mRootView == null)
						{
							return;
						}
						mRootView.hideLoading();
						if (baseJson.isSuccess())
						{
							String auth = null;
							try
							{
								// If Auth cannot be read, the JSONException is only printed and
								// auth stays null. That fails the check below, so the server
								// message is shown instead.
								auth = BeanResolveUtil.getVauleFromBaseJson(baseJson, "Auth");
							} catch (JSONException e)
							{
								e.printStackTrace();
							}
							LogUtils.e("auth  "+auth);
							// Comparing from the literal side means a null auth cannot throw. "1"
							// opens the activity, while "0" or null shows rtnInfo.
							if ("1".equals(auth)){
								mRootView.intoActivity(url,id);
							}else {
								mRootView.showMessage(baseJson.getRtnInfo());
							}
						} else
						{
							mRootView.showMessage(baseJson.getRtnInfo());
						}
					}
				});
	}

	/**
	 * Sends the same request as getActivityAuth but never opens the activity. Whether or not the
	 * server reports success, it only hides the loading state and shows rtnInfo.
	 */
	public void getActivityAuths(final String url,final String id){
		mRootView.showLoading();
		mModel.getActivityAuth(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler)
				{
					@Override
					public void onError(Throwable t)
					{
						if (mRootView != null)
						{
							mRootView.hideLoading();
						}
						super.onError(t);
					}

					@Override
					public void onNext(BaseJson baseJson)
					{
						if (mRootView == null)
						{
							return;
						}
						mRootView.hideLoading();
							mRootView.showMessage(baseJson.getRtnInfo());
					}
				});
	}

}

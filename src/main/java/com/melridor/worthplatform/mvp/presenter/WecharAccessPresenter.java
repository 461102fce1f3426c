/*
 * Fetches a filtered page of records and the detail of a single record, and hands both to the
 * view. Each response comes back as a raw ResponseBody. The body is read once into a string,
 * checked for success through BaseJsonRespone, and then parsed again into a typed list or object.
 * The request runs on an I/O thread and its result arrives on the main thread. Errors go to the
 * shared RxErrorHandler, and the view still gets an update or has its loading state hidden.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJsonForList;
import com.melridor.worthplatform.mvp.model.entity.BaseJsonObejct;
import com.melridor.worthplatform.mvp.model.entity.BaseJsonRespone;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthEntity;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class WecharAccessPresenter extends BasePresenter<WecharAccessContract.Model, WecharAccessContract.View>
{
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public WecharAccessPresenter(WecharAccessContract.Model model, WecharAccessContract.View rootView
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

	/**
	 * All five arguments, including page, go to the model exactly as given. No paging state is
	 * kept here, so the caller must track which page to ask for next.
	 */
	public void getWechatAuthList(String agent1, String date1, String isPass, String merChatName, String page) {
		mModel.getWechatAuthList(agent1,date1,isPass,merChatName,page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler){
					@Override
					public void onNext(ResponseBody responseBody) {
						if (mRootView == null) {
							return;
						}
						String s = null;
						try {
							// A ResponseBody can be read only once, so the text is kept in s and
							// parsed twice below. If reading fails, the stack trace is printed and
							// s stays null.
							s = responseBody.string();
						} catch (IOException e) {
							e.printStackTrace();
						}
						BaseJsonRespone response = BaseJsonRespone.getResponse(s);

						if(response.isSuccess())
						{
							// The same text is parsed a second time with the element class, so
							// getData returns typed WechatAuthEntity entries rather than raw JSON.
							BaseJsonForList<WechatAuthEntity> baseJsonForList = BaseJsonForList.getResponse(s, WechatAuthEntity.class);
							List<WechatAuthEntity> data = baseJsonForList.getData();
							mRootView.updata(data);
						}else {
							mRootView.showMessage(response.getRtnInfo());
						}
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						if (mRootView == null) {
							return;
						}
						// After the error is reported, the view still receives an empty list. This
						// means updata is called on both the success and the failure path.
						mRootView.updata(new ArrayList<WechatAuthEntity>());
					}
				});
	}

	/**
	 * wechatName is not sent to the server. It is copied into the returned detail object so the
	 * view gets back the name the caller already had.
	 */
	public void getWechatAuthInfo(String agent,String merchantNum,String wechatName) {
		mRootView.showLoading();
		mModel.getWechatAuthInfo(agent,merchantNum)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler){
					@Override
					public void onNext(ResponseBody responseBody) {
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
						String s = null;
						try {
							s = responseBody.string();
						} catch (IOException e) {
							e.printStackTrace();
						}
						BaseJsonRespone response = BaseJsonRespone.getResponse(s);

						if(response.isSuccess())
						{
							BaseJsonObejct<WechatAuthInfoEntity> baseJsonObejct = BaseJsonObejct.getResponse(s, WechatAuthInfoEntity.class);
							WechatAuthInfoEntity data = baseJsonObejct.getData();
							// The name is set only when data is present. A null data is still
							// passed on to resultWecharAuthInfo.
							if(data!=null){
								data.setMerChatName(wechatName);
							}
							Log.e("TGAG",String.valueOf(data));
							mRootView.resultWecharAuthInfo(data);
						}else {
							mRootView.showMessage(response.getRtnInfo());
						}
					}

					@Override
					public void onError(Throwable t) {
						// The error is reported first. Then the loading state shown when the
						// request started is hidden, if the view is still set.
						super.onError(t);
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
					}
				});
	}
}

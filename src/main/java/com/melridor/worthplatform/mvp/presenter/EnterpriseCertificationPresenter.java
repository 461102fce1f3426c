/*
 * Drives an enterprise certification screen. It uploads a business-license picture, asks for
 * camera permission before a picture is picked, and looks up bank names and branch lists. It also
 * saves and reloads the certification record and fetches a configuration entry that opens a web
 * page. Each network method takes an observable from the model, runs it on an io thread, observes
 * on the main thread and subscribes with an ErrorHandleSubscriber so failures go to mErrorHandler.
 * Results reach the view only while mRootView is non-null, and most handlers branch on the
 * server's success flag and pass rtnInfo to the view on failure. The upload helper is built on
 * first use and then reused.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.entity.BankListNew;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerCABean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 企业认证
 */
@ActivityScope
public class EnterpriseCertificationPresenter extends BasePresenter<EnterpriseCertificationContract.Model, EnterpriseCertificationContract.View> {
    /**
     * Held from construction until onDestroy clears them; mErrorHandler is also handed to
     * PermissionUtil by requestPermission.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created lazily by uploadImageFile and reused for every later upload.
     */
    AlyOssHelper helper;

    @Inject
    public EnterpriseCertificationPresenter(EnterpriseCertificationContract.Model model, EnterpriseCertificationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * image is handed to the helper as given. Callers must invoke this while the view exists,
     * because getActivity and showLoading are called on mRootView directly; the callbacks recheck
     * it since they may run after the view is gone.
     */
    public void uploadImageFile(String image) {
        // initOss runs only on the first upload, so the helper keeps the activity passed that
        // time.
        if (helper == null) {
            helper = new AlyOssHelper();
            helper.initOss(mRootView.getActivity());
        }
        mRootView.showLoading();
        helper.ossUpload(AlyConfig.getEnterprise(""), image, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String name, String responseDesc) {
                if (null == mRootView) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.setBusinessLicense(responseDesc);
            }

            @Override
            public void Fails(String errorMsg) {
                if (null == mRootView) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传图片失败" + errorMsg);
            }
        });
    }

    /**
     * type is not interpreted here; it is passed back to selectPic once the camera permission is
     * granted.
     */
    public void requestPermission(int type) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.selectPic(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要给予拍照权限");
            }

            // A permanent denial gets a different message pointing to system settings, since
            // asking again would not show the prompt.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermission(), mErrorHandler);
    }

    //获取银行卡所属清算银行
    public void getBankList(String bankNo) {
        mModel.getBankName(bankNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //返回结果
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            //成功
                            String jsonStr = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                String clearingBankName = (String) JsonUtils.getValueFromJson(jsonStr, "bankName");
                                mRootView.setBankName(clearingBankName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.setBankName(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    //获取银行List
    public void getBankListNew() {
        mModel.getBankListNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView) {
                            return;
                        }
                        //返回结果
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            //成功
                            try {
                                List list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<String>>() {
                                });
                                List<BankListNew> bankListNew = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    BankListNew bankListNew1 = new BankListNew();
                                    bankListNew1.setBankListName((String) list.get(i));
                                    bankListNew.add(bankListNew1);
                                }
                                mRootView.setBankListNew(bankListNew);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.setBankName(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    //根据省市以及银行名字获取到对应的支行名字
    public void getBankBranch(String bankName, String bankProvince, String bankCity) {
        mRootView.showLoading();
        mModel.getBankBranch(bankName, bankProvince, bankCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the error still reaches mErrorHandler before
                        // the view is touched.
                        super.onError(t);
                        if (null != mRootView) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        //返回结果
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            //成功
                            try {
                                // Branch names are converted exactly like the bank list in
                                // getBankListNew, and an empty list gives the view an empty result
                                // rather than a message.
                                List list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<String>>() {
                                });
                                List<BankListNew> bankListNew = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    BankListNew bankListNew1 = new BankListNew();
                                    bankListNew1.setBankListName((String) list.get(i));
                                    bankListNew.add(bankListNew1);
                                }
                                mRootView.setBankBranch(bankListNew);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    //保存公司信息
    public void savePartnerCA(String bankHoldName, String bankName, String bankacctType, String bankAcctNo,
                              String bankProvince, String bankCity, String clearingBankName,
                              String bankBranchName, String licensePicture, String verifyType) {
        mModel.savePartnerCA(bankHoldName, bankName, bankacctType, bankAcctNo, bankProvince,
                bankCity, clearingBankName, bankBranchName, licensePicture, verifyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //返回结果
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.savePartnerCASucc();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    //获取商户认证信息
    public void getPartnerCA() {
        mModel.getPartnerCA()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //返回结果
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            String jsonStr = JsonUtils.objectToJson(baseJson.getData());
                            PartnerCABean partnerCABean = JsonUtils.jsonToBean(jsonStr, PartnerCABean.class);
                            mRootView.setPartnerCA(partnerCABean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
    //获取配置信息

    public void getSysCnf() {
        mModel.getSysCnf(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson baseJson) {
                                   if (baseJson.isSuccess()) {
                                       if (null == mRootView) {
                                           return;
                                       }
                                       if (baseJson.getData() != null) {
                                           //返回结果
                                           try {
                                               // Each key is read from its own serialization of the
                                               // data; a JSONException skips startWebView entirely.
                                               String titleUrl = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1").toString();
                                               String webUrl = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "remark").toString();
                                               mRootView.startWebView(webUrl, titleUrl);
                                           } catch (JSONException e) {
                                               e.printStackTrace();
                                           }
                                       }
                                   }
                               }
                           }

                );
    }
}

/*
 * Drives the login screen. login sends the mobile number and password through the model; on
 * success it stores the returned tt value and mobile number in the token_xml preferences, sets the
 * current UserEntity and registers the user id as a JPush alias. It then posts an update_mine_ui
 * event and closes the login screen. token first builds a random 32-character key and runs values
 * through RSAUtils before delegating to login. getAgreementEdition loads the user agreement for
 * the view. Unlike LeaderboardPresenter, all dependencies come in through the constructor, and
 * TokenSubscriber reaches the view through getRootView.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.receiver.TagAliasOperatorHelper;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.rsa.RSAUtils;
import com.melridor.worthplatform.mvp.contract.LoginContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * This counter is static, so it is shared by every LoginPresenter. setAlias increments it
     * before each alias request, so the first request carries 2 while the log line shows the value
     * before the increment.
     */
    public static int sequence = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Every dependency comes through this constructor, so no members injector is needed and the
     * fields are set before any method runs.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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

    // Lets helpers in this package reach the view
    LoginContract.View getRootView() {
        return mRootView;
    }

    /**
     * Alphabet for generateBase. Each of the 16 characters has an equal chance at every drawn
     * position.
     */
    public static final  String RANGE_HTTP = "0123456789ACBDEF";
    /**
     * 参数2 字符串基数
     *
     * @return 生成的字符串
     */
    public static String generateBase(int length, String base) {
        // For example, generateBase(32, RANGE_HTTP) loops 32 times, each time taking an index 0 to
        // 15 from SecureRandom and appending that character. A length of 0 or less gives an empty
        // string, and an empty base makes nextInt throw IllegalArgumentException.
        StringBuffer sb = new StringBuffer();
        Random r = new SecureRandom();// 随机类
        for (int i = 0; i < length; i++) {
            // 循环长度
            int num = r.nextInt(base.length());//随机生成长度范围，与base长度有关
            sb.append(base.charAt(num));
        }
        return sb.toString();
    }

    /**
     * If RSAUtils.getsec or the UTF-8 encoding throws, the trace is printed and login is never
     * attempted. login is also skipped once the view has been detached.
     */
    public void token(final String realMobile, final String password) {
        // 随机生成AES的密匙
        String newAESKey = generateBase(32, RANGE_HTTP);
        try {
            // 获取客户端本地密匙，首先需要转码
            URLEncoder.encode(RSAUtils.getsec(newAESKey), "UTF-8");
            URLEncoder.encode(RSAUtils.getsec(realMobile), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (mRootView == null) {
            return;
        }
        login(realMobile, password);
    }

    /**
     * 登录
     */
    public void login(final String realMobile, final String password) {
        if (mRootView == null) {
            return;
        }
        // The indicator shown here is cleared in onNext or onError below.
        mRootView.showLoading();
        mModel.login(realMobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<LoginResult>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResult userBeanLoginResult) {
                        if (mRootView == null) {
                            return;
                        }
                        // The server message is shown for both success and failure, before the
                        // result is inspected.
                        mRootView.showMessage(userBeanLoginResult.getRtnInfo());
                        mRootView.hideLoading();
                        if (userBeanLoginResult.isSuccess()) {
                            try {
                                UserEntity userEntity = null;
                                // The user record and tt value are read from expandData, not data.
                                // Its partner object becomes the UserEntity, and tt is saved under
                                // tt_key next to the mobile number in token_xml.
                                String content = JsonUtils.objectToJson(userBeanLoginResult.getExpandData());
                                userEntity = JsonUtils.getBeanFromJson(content, "partner", UserEntity.class);
                                String valueFromJson = JsonUtils.getStringFromJson(content,"tt");
                                //本地持久化
                                SPUtils spUtils = SPUtils.getInstance("token_xml");
                                spUtils.put("tt_key", valueFromJson);
                                spUtils.put("mobile_key", realMobile);

                                LogUtils.debugInfo("用户数据为:" + new Gson().toJson(userEntity));
                                UserEntity.setUser(userEntity);
                                // The static token kept by UserEntity comes from getData(),
                                // separate from the tt value persisted above.
                                UserEntity.setToken(userBeanLoginResult.getData().toString());
                                ARouter.getInstance().build("/activity/main").navigation();
                                // The JPush alias is the user's numeric id rendered as text.
                                setAlias(String.valueOf(userEntity.getId()));
                                // 发送更新
                                EventBus.getDefault().post(true, "update_mine_ui");

                                JPushInterface.resumePush(mApplication);
                                //判断MainActivity否存活
                                if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                    mRootView.killMyself();

                                    EventBus.getDefault().post(true, "update_mine_ui");
                                } else {
                                    mRootView.killMyself();
                                    // 发送更新
                                    EventBus.getDefault().post(true, "update_mine_ui");
                                    ActivityUtils.startActivity(MainActivity.class);

                                }
                                mRootView.killMyself();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                        // This check runs after the success branch and independently of it: a
                        // response code of 13 routes to /activity/forget_pwd_set_phone.
                        if (userBeanLoginResult.getCode() == 13) {
                            ARouter.getInstance().build("/activity/forget_pwd_set_phone").navigation();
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
     * 获取用户协议
     */
    public void getAgreementEdition() {
        mModel.getAgreementEdition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Returns early if the view was destroyed while the request was in flight.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // data is turned back into JSON text and re-read as a
                                // ProtocolBean. Any exception in that conversion is printed, and
                                // setAgreementEdition is not called.
                                ProtocolBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), ProtocolBean.class);
                                mRootView.setAgreementEdition(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 设置别名
     */
    public void setAlias(String id) {
        Log.e("设置别名" + sequence, "用户id" + id);
        JPushInterface.resumePush(mApplication);
        //获取每次操作的唯一识别序列号
        sequence++;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // The request handed to TagAliasOperatorHelper is marked as an alias action with action
        // code 2 and carries the freshly incremented sequence value.
        tagAliasBean.action = 2;
        tagAliasBean.alias = String.valueOf(id);
        tagAliasBean.isAliasAction = true;

        //执行别名操作
        TagAliasOperatorHelper.getInstance().handleAction(mApplication, sequence, tagAliasBean);
    }

}

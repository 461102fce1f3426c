/*
 * Screen where a merchant accepts the network-entry agreement and signs on a pad before the
 * application is submitted. initData binds the views, reads the entity passed as the "data" extra
 * and sets up the OSS helper. A submit click checks the checkbox and stroke count, asks for
 * storage and camera permission, saves the signature as a JPEG and uploads it; on success the
 * uploaded URL and the entity go to the presenter. The presenter answers through commitResult,
 * which clears saved data and moves to the success route, and through resultProtocol, which opens
 * a protocol page in the web screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.app.utils.ViewDoubleClickUtil;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.di.component.DaggerMerNetworkAgreenmentComponent;
import com.melridor.worthplatform.di.module.MerNetworkAgreementModule;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.presenter.MerNetworkAgreenmentPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.ImageTools;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.widget.signature.views.SignaturePad;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import org.simple.eventbus.EventBus;

/**
 * 进网协议
 */


public class MerNetworkAgreementActivity extends MyBaseActivity<MerNetworkAgreenmentPresenter> implements MerNetworkAgreenmentContract.View {

    private Button btnClean;
    private CheckBox cbProtocol;
    private SignaturePad spSignature;
    private Button btnCommint;

    /**
     * Created in initData, so uploadFile relies on initData having run first.
     */
    private AlyOssHelper ossHelper;
    private File tempFile;
    /**
     * Entity received from the previous screen; it is forwarded to commitMerInfo and, after a
     * successful commit, to MerFileUtils.deleteData.
     */
    private MerEnterNetWorkEntity enterNetWorkEntity;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMerNetworkAgreenmentComponent.builder()
                .appComponent(appComponent)
                .merNetworkAgreementModule(new MerNetworkAgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mer_netwok_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        btnClean = (Button) findViewById(R.id.btnClean);
        cbProtocol = (CheckBox) findViewById(R.id.cbProtocol);
        spSignature = (SignaturePad) findViewById(R.id.spSignature);
        btnCommint = (Button) findViewById(R.id.btnCommint);
        btnClean.setOnClickListener(this);
        btnCommint.setOnClickListener(this);
        // getSerializableExtra returns null when no "data" extra was put, and the value is passed
        // on unchanged in that case.
        enterNetWorkEntity = (MerEnterNetWorkEntity) getIntent().getSerializableExtra("data");
        findViewById(R.id.tvPro1).setOnClickListener(this);
        findViewById(R.id.tvPro2).setOnClickListener(this);
        ViewDoubleClickUtil.hookView(btnCommint);

        initALyOss();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnClean:
                spSignature.clear();
                break;
            case R.id.btnCommint:
                if (!cbProtocol.isChecked()) {
                    showMessage("请先阅读，并同意协议");
                    return;
                }
                // A pad reporting 4 drawn lines is rejected; 5 or more goes on to the permission
                // request.
                if (spSignature.getDrawLineNumber() < 5) {
                    showMessage("请认真签名");
                    return;
                }
                getPhotoRoute();
                break;
            case R.id.tvPro1:
                // Both arguments carry the protocol type as a string. "10" comes back in
                // resultProtocol as the registration and service agreement, "9" as the privacy
                // policy.
                mPresenter.getRedirect(10+"", 10+"");
                break;
            case R.id.tvPro2:
                mPresenter.getRedirect(9+"", 9+"");
                break;
            default:
                break;
        }
    }


    public void uploadFile() {
        // The file name is the current time in milliseconds plus .jpg, inside an image folder
        // under external storage, giving .../image/<millis>.jpg.
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        String path = tempFile.getAbsolutePath();
        Bitmap bmp = spSignature.getSignatureBitmap();
        ImageTools.compressBmpToFile(bmp, tempFile.getAbsolutePath());
        // The bitmap is recycled after it is compressed to disk; only the file path is used for
        // the upload.
        bmp.recycle();
        showLoading();
        ossHelper.ossUpload(AlyConfig.getMerchant(""), path, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String tag, String url) {
                LogUtils.debugInfo(tag + "  +  url =" + url);
                // View.post queues the runnable on the UI thread, where the loading dialog is
                // hidden and the presenter is called with the uploaded URL.
                btnClean.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        mPresenter.commitMerInfo(enterNetWorkEntity, url);
                    }
                });
            }

            @Override
            public void Fails(String message) {
                hideLoading();
                showMessage(message);
            }
        });
    }


    public void initALyOss() {
        ossHelper = new AlyOssHelper();
        ossHelper.initOss(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void commitResult(boolean success) {
        // A false result does nothing here, which leaves the user on the signature screen to try
        // again.
        if (success) {
            // Sends the payload 0 under the tag "mer_enter_networt_success" to subscribers
            // registered for that exact tag.
            EventBus.getDefault().post(0, "mer_enter_networt_success");
            MerFileUtils.deleteData(enterNetWorkEntity);
            ARouter.getInstance()
                    .build("/activity/mer_into_net_commit_success")
                    .navigation();
            finish();
        }
    }

    @Override
    public void resultProtocol(String type, String url) {
        // Any type other than "9" or "10" is ignored.
        if (TextUtils.equals(type,9+"")){
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", "旺铺管家服务隐私政策条款");
            bundle.putString("web_url_key", url);
            startActivity("/activity/web",bundle);
        }else if (TextUtils.equals(type,10+"")){
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", "旺铺管家注册及服务协议");
            bundle.putString("web_url_key", url);
            startActivity("/activity/web",bundle);

        }
    }

    /**
     * Created lazily on the first submit and reused for later requests.
     */
    RxPermissions rxPermissions;

    private void getPhotoRoute() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // RxPermissions emits one boolean that is true only when all three permissions are
        // granted; only then is the signature saved and uploaded.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(granted -> {
            if (!granted) {
                showMessage("必要权限已经被禁止，请试新并且同意");
            } else {
                uploadFile();
            }
        });
    }
}

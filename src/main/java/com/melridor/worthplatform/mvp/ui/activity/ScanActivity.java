/*
 * Scans a QR code for an invitation value and returns it to the calling screen. initData wires the
 * back action, makes this activity the scanner's delegate and asks the presenter to request
 * permission, with rxPermissions and this activity exposed through the View contract. startQrCode
 * then opens the camera and begins detection. A scan whose text contains "referKey" is cut down to
 * its value and sent back with RESULT_OK; any other scan only shows a toast.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerScanActivityComponent;
import com.melridor.worthplatform.di.module.ScanActivityModule;
import com.melridor.worthplatform.mvp.contract.ScanContract;
import com.melridor.worthplatform.mvp.presenter.ScanPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class ScanActivity extends MyBaseActivity<ScanPresenter> implements ScanContract.View, QRCodeView.Delegate {
    private QRCodeView mQRCodeView;
    private CommonTitleLayout commonTitleLayout;
    @Inject
    RxPermissions rxPermissions;


    @Override
    public void onViewClick(View view) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData calls mPresenter right away, so the presenter and rxPermissions must be
        // injected here before it runs.
        DaggerScanActivityComponent
                .builder()
                .appComponent(appComponent)
                .scanActivityModule(new ScanActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> finish());
        mQRCodeView.setDelegate(this);
        mPresenter.requestPermission();

    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.debugInfo("扫描结果为：" + result);
        if(result.toString().contains("referKey")){
            // Detection is stopped only for an accepted code; a rejected code leaves the scanner
            // as it is.
            mQRCodeView.stopSpot();
            int num=result.indexOf("=");
            // Searching from just after the '=' keeps an earlier '&' from ending the value before
            // it starts.
            int num1=result.indexOf("&", num + 1);
            // 没有后续参数时取到结尾
            if (num1 < 0) {
                num1 = result.length();
            }
            Intent intent=new Intent(ScanActivity.this,RegisterActivity.class);
            // The value runs from just after the first '=' up to the next '&'. For example,
            // "a?referKey=AB12&x=1" gives "AB12". With no '=', num is -1 and the value starts at
            // index 0.
            intent.putExtra("scanCodeResult",result.substring(num+1,num1));
            // The intent only carries "scanCodeResult" back to the caller through setResult; it is
            // not started here.
            setResult(RESULT_OK,intent);
            finish();
        }else {
            Toast.makeText(this,"邀请码不正确，请重试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void startQrCode() {
        // The camera opens first, then the scan frame is shown, then detection starts.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpot();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base teardown runs.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }
}

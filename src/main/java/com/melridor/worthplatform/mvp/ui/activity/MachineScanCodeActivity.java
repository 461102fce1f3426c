/*
 * Scans a QR code with the camera and sends the result back over EventBus. initData binds the
 * views, reads the scan type extra and asks the presenter to request permission. startQrCode is a
 * ScanContract.View method, alongside getRxPermission and getActivity; it opens the camera and
 * sets mCameraStarted, which lets onStart restart scanning after onStop has stopped the camera. A
 * successful scan posts a ScanBean tagged "machine_scan_result" and closes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMachineScanCodeComponent;
import com.melridor.worthplatform.di.module.MachineScanCodeModule;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;
import com.melridor.worthplatform.mvp.contract.ScanContract;
import com.melridor.worthplatform.mvp.model.entity.ScanBean;
import com.melridor.worthplatform.mvp.presenter.MachineScanCodePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MachineScanCodeActivity extends MyBaseActivity<MachineScanCodePresenter> implements MachineScanCodeContract.View, ScanContract.View, QRCodeView.Delegate {

    private QRCodeView mQRCodeView;
    private CommonTitleLayout commonTitleLayout;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Machine type being bound, read from the "machine_scan_type" extra with a default of 1 and
     * copied into every ScanBean.
     */
    private int scanType=1;

    /**
     * Set by startQrCode; until it is true, onStart does not open the camera.
     */
    private boolean mCameraStarted;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMachineScanCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .machineScanCodeModule(new MachineScanCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_scan_code; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());
        scanType = getIntent().getIntExtra("machine_scan_type",1);  //当前绑定的机器类型
        // The camera is not started here; startQrCode is the only place that starts it.
        mPresenter.requestPermission();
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
    public void onScanQRCodeSuccess(String result) {
        ScanBean scanBean = new ScanBean(); //发送数据到订阅页面
        scanBean.setScanResult(result);  //扫描结果
        scanBean.setScanType(scanType);  //扫描类型
        // Subscribers to this tag receive the raw scan text and the scan type; finish follows, so
        // one successful scan ends the screen.
        EventBus.getDefault().post(scanBean, "machine_scan_result");
        finish();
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
        // The delegate is set before scanning begins so recognised codes reach
        // onScanQRCodeSuccess; preview, scan frame and recognition then start in that order.
        mCameraStarted = true;
        mQRCodeView.setDelegate(this);
        mQRCodeView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mQRCodeView.showScanRect(); // 显示扫描框
        mQRCodeView.startSpot(); // 开始识别
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Once scanning has started, coming back to the foreground reopens the camera that onStop
        // closed.
        if (mCameraStarted) {
            startQrCode();
        }
    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the screen stops being visible.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Destroys the scanner view before the activity itself is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onViewClick(View view) {

    }

}

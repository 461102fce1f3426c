/*
 * Shows the user's partner invite card and lets them share an invite link to the WEIXIN chat or
 * WEIXIN_CIRCLE targets through the Umeng share SDK. initData gets the share API, asks the
 * presenter for partner info, binds the views and wires the clicks. The presenter answers through
 * showExtensionPartnerInfo, which draws the avatar, QR code, name, phone and referral key, and
 * stores url and title. The two share buttons read that shared state. The share API receives
 * activity results while the screen is alive and is released in onDestroy.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.GlideCircleTransform;
import com.melridor.worthplatform.di.component.DaggerInvitingPartnersComponent;
import com.melridor.worthplatform.di.module.InvitingPartnersModule;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.entity.ExtensionPartnerInfoBean;
import com.melridor.worthplatform.mvp.presenter.InvitingPartnersPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the invite screen; mPresenter is supplied by setupActivityComponent.
 */
public class InvitingPartnersActivity extends MyBaseActivity<InvitingPartnersPresenter> implements InvitingPartnersContract.View {

    private HeaderView mHeaderview;
    private ImageView mImgvActivityInvitingPartnersBg;
    private RelativeLayout mRlActivityInvitingParternersHead;
    private ImageView mImgvActivityInvitingPartnerHead;
    private TextView mTvActivityInvitingPartnersName;
    private TextView mTvActivityInvitingPartnersPhone;
    private LinearLayout mRlActivityInvitingParternerCode;
    private ImageView mImgvActivityInvitingPartnerQrCode;
    private TextView mTvActivityInvitingPartnersInvitingCode;
    private RelativeLayout mRlActivityInvitingParternerBottom;
    private ImageView mImgvActivityInvitingPartnerWx;
    private ImageView mImgvActivityInvitingPartnerPyq;
    /**
     * Obtained in initData and used by checkWx, onActivityResult and onDestroy.
     */
    private UMShareAPI mShareAPI;
    /**
     * Thumbnail for the shared link, built on the first share tap and reused after that.
     */
    private UMImage image;
    /**
     * Link to share and to encode in the QR code; it stays null until showExtensionPartnerInfo
     * runs.
     */
    private String url;
    private String description;
    /**
     * One callback instance shared by both share buttons.
     */
    private UMlisterner mUMlisterner;
    /**
     * Built once from the first non-null url; later taps reuse it and only reset title, thumb and
     * description.
     */
    private UMWeb web;
    /**
     * Share title; it is built from the partner's display name in showExtensionPartnerInfo.
     */
    private String title;

    private String[] mPermissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
    List<String> mPermissionListNo = new ArrayList<>();
    /**
     * Request code that onRequestPermissionsResult matches before it looks at the grant results.
     */
    private static final int MY_SHARE = 1001;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component around a module that holds this view, then injects
        // mPresenter, which initData calls.
        DaggerInvitingPartnersComponent
                .builder()
                .appComponent(appComponent)
                .invitingPartnersModule(new InvitingPartnersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_inviting_partners;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before any share tap, because checkWx calls isInstall on it.
        mShareAPI = UMShareAPI.get(this);
        description = "喔刷伙伴，成就平凡人的创业梦想";
        mUMlisterner = new UMlisterner();
        // Starts the partner-info request; the data comes back through showExtensionPartnerInfo.
        mPresenter.getExtensionPartnerInfo();
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mImgvActivityInvitingPartnersBg = (ImageView) findViewById(R.id.imgv_activity_inviting_partners_bg);

        mRlActivityInvitingParternersHead = (RelativeLayout) findViewById(R.id.rl_activity_inviting_parterners_head);
        mImgvActivityInvitingPartnerHead = (ImageView) findViewById(R.id.imgv_activity_inviting_partner_head);
        mTvActivityInvitingPartnersName = (TextView) findViewById(R.id.tv_activity_inviting_partners_name);
        mTvActivityInvitingPartnersPhone = (TextView) findViewById(R.id.tv_activity_inviting_partners_phone);

        mRlActivityInvitingParternerCode = (LinearLayout) findViewById(R.id.rl_activity_inviting_parterner_code);
        mImgvActivityInvitingPartnerQrCode = (ImageView) findViewById(R.id.imgv_activity_inviting_partner_qr_code);
        mTvActivityInvitingPartnersInvitingCode = (TextView) findViewById(R.id.tv_activity_inviting_partners_inviting_code);

        mRlActivityInvitingParternerBottom = (RelativeLayout) findViewById(R.id.rl_activity_inviting_parterner_bottom);
        mImgvActivityInvitingPartnerWx = (ImageView) findViewById(R.id.imgv_activity_inviting_partner_wx);
        mImgvActivityInvitingPartnerPyq = (ImageView) findViewById(R.id.imgv_activity_inviting_partner_pyq);
        // Runs after the findViewById calls, because it sets listeners on the views they return.
        initListener();
    }

    private void initListener() {
        // The activity itself is the click listener for both share buttons.
        mImgvActivityInvitingPartnerWx.setOnClickListener(this);
        mImgvActivityInvitingPartnerPyq.setOnClickListener(this);
        // Tints the header with rgb(255, 203, 77).
        mHeaderview.setHeadBackground(Color.rgb(255, 203, 77));
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                // The header's left button closes the screen.
                killMyself();
            }
        });
    }

    private void sixPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionListNo.clear();
            for (int i = 0;i<mPermissionList.length;i++) {
                if (ContextCompat.checkSelfPermission(this,mPermissionList[i])!= PackageManager.PERMISSION_GRANTED){
                    mPermissionListNo.add(mPermissionList[i]);
                }
            }
            if (mPermissionListNo.isEmpty()){
                Toast.makeText(this, "已经授权",Toast.LENGTH_LONG).show();
            }else {
                ActivityCompat.requestPermissions(this,mPermissionListNo.toArray(new String[mPermissionListNo.size()]),MY_SHARE);
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        // Both cases share the same steps and differ only in the SHARE_MEDIA target.
        switch (v.getId()) {
            case R.id.imgv_activity_inviting_partner_wx:
                // The install check is made for WEIXIN even on this branch, because the target
                // lives in that app.
                if (checkWx()) {
                    if (image == null) {
                        image = new UMImage(this, R.mipmap.worth_launch_icon);
                    }
                    // Until the partner info has arrived there is no link to share, so the tap is
                    // ignored and no web object is cached.
                    if (url == null) {
                        break;
                    }
                    // The UMWeb keeps the first url it was built with.
                    if (web == null) {
                        web = new UMWeb(url);
                    }
                    // Title, thumbnail and description are set again on every tap, so a later
                    // title change is picked up.
                    web.setTitle(title);//标题
                    web.setThumb(image); //缩略图
                    web.setDescription(description);//描述


                    // Sends the link to the WEIXIN chat target; errors and cancels are reported
                    // through mUMlisterner.
                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(mUMlisterner)
                            .withMedia(web)
                            .share();
                } else {
                    Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            // Same steps as the WEIXIN case, but the share goes to the WEIXIN_CIRCLE target.
            case R.id.imgv_activity_inviting_partner_pyq:
                if (checkWx()) {
                    if (image == null) {
                        image = new UMImage(this, R.mipmap.worth_launch_icon);
                    }
                    if (url == null) {
                        break;
                    }
                    if (web == null) {
                        web = new UMWeb(url);
                    }
                    web.setTitle(title);//标题
                    web.setThumb(image); //缩略图
                    web.setDescription(description);//描述


                    new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(mUMlisterner)
                            .withMedia(web)
                            .share();
                } else {
                    Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true only if the WEIXIN app is installed on the device.
     */
    private boolean checkWx() {
        return mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
    }


    /**
     * Share outcome callback; only onError and onCancel give the user any feedback, each as a
     * short toast.
     */
    class UMlisterner implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //分享成功回调
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(InvitingPartnersActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(InvitingPartnersActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected by checkNotNull before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showExtensionPartnerInfo(ExtensionPartnerInfoBean bean) {
        // Avatar options: the default head image is shown while loading, on error and for a null
        // source, and the result is cropped to a circle.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_headportrait_default)
                .error(R.mipmap.img_headportrait_default)
                .fallback(R.mipmap.img_headportrait_default)
                .fitCenter()
                .transform(new GlideCircleTransform())
                .priority(Priority.HIGH);

        // QR options: the empty-QR image covers loading, error and a null bitmap.
        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.img_qrcode_null)
                .error(R.mipmap.img_qrcode_null)
                .fallback(R.mipmap.img_qrcode_null)
                .fitCenter()
                .priority(Priority.HIGH);

        // A null icon shows the fallback head image instead.
        Glide.with(this).load(bean.getIcon()).apply(options).into(mImgvActivityInvitingPartnerHead);

        // Encodes the jump URL into a square bitmap 200 dp wide, converted to pixels, e.g. 600 px
        // on a density-3 screen.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(bean.getJumpUrl(), ArmsUtils.dip2px(this, 200));
        // 在 imageview 中显示二维码
        Glide.with(this).load(bitmap).apply(options1).into(mImgvActivityInvitingPartnerQrCode);
        mTvActivityInvitingPartnersName.setText(bean.getShowName());
        mTvActivityInvitingPartnersPhone.setText(bean.getMobile());
        mTvActivityInvitingPartnersInvitingCode.setText(bean.getReferKey());
        // Stored for the share buttons. Any share tapped before this point is ignored.
        url = bean.getJumpUrl();
        // The partner's display name is followed by a fixed invite phrase, e.g. a name "Ann"
        // becomes "Ann" plus that phrase.
        title = bean.getShowName() + "邀请您加入喔刷伙伴";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only MY_SHARE. A toast appears for a denied permission only when
        // shouldShowRequestPermissionRationale is true, so permissions the user has blocked for
        // good give no toast.
        if (requestCode == MY_SHARE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,permissions[i])){
                        Toast.makeText(this, "权限未申请",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Always passes the result on to the superclass, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK resources tied to this activity.
        mShareAPI.release();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the base class handle the result first, then hands the same result to the share
        // SDK.
        super.onActivityResult(requestCode, resultCode, data);
        // pass the result on to the share SDK
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Shows the signed-in user's profile from UserEntity (name, masked mobile, refer key, avatar and
 * enterprise certification status) and lets the user change the avatar and the mobile number.
 * Changing the avatar runs through several steps: the popup choice, a presenter permission
 * request, and selectPic opening the camera or gallery. onActivityResult then sends the image to
 * ClipImageActivity, the cropped file goes to mPresenter.uploadImageFile, and changePersonIcon
 * shows, stores and posts the new url. The certification status arrives in setPartnerCAStatus and
 * is kept in state for the certification row's click.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.di.component.DaggerPersonalInfoComponent;
import com.melridor.worthplatform.di.module.PersonalInfoModule;
import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.PersonalInfoPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.EnterpriseCertificationView;
import com.melridor.worthplatform.mvp.ui.widget.PopSelectPic;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PersonalInfoActivity extends MyBaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {
    /**
     * Injected by Dagger and exposed through getRxPermission.
     */
    @Inject
    public RxPermissions mRxPermissions;
    private RelativeLayout rl_personal_info_head,rl_person_head_img,rl_person_mobile,rl_person_enterprise,rl_qr_code,rl_prefer_key;
    private TextView tv_person_name,tv_person_mobile,tv_person_enterprise,tv_refer_key;
    private CommonTitleLayout common_title_view;
    private LinearLayout ll_personal_info_root;
    private ImageView iv_person_head_img,iv_mobile_enter;
    private EnterpriseCertificationView enterpriseCertificationView;

    /**
     * Each code is the request code for startActivityForResult. The first two are also the source
     * choice passed to requestPermission and selectPic.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private PopSelectPic picPopupWindow;
    /**
     * The last certification status from setPartnerCAStatus. It is null until that call arrives
     * and is passed as-is to getCertificationFlag.
     */
    private Integer state;
    /**
     * The camera output file, chosen in gotoCamera and read when REQUEST_CAPTURE returns. It is
     * kept across recreation through onSaveInstanceState.
     */
    private File tempFile;
    private View.OnClickListener popClickListener;

    private void bindViews(){
        common_title_view=findViewById(R.id.common_title_view);
        rl_personal_info_head=findViewById(R.id.rl_personal_info_head);
        rl_person_head_img=findViewById(R.id.rl_person_head_img);
        iv_person_head_img=findViewById(R.id.iv_person_head_img);
        iv_person_head_img.setOnClickListener(this);
        tv_person_name=findViewById(R.id.tv_person_name);
        rl_person_mobile=findViewById(R.id.rl_person_mobile);
        iv_mobile_enter=findViewById(R.id.iv_mobile_enter);
        tv_person_mobile=findViewById(R.id.tv_person_mobile);
        tv_refer_key = findViewById(R.id.tv_refer_key);

        common_title_view.setOnBackClickListener(view -> finish());
        rl_personal_info_head.setOnClickListener(this);
        ll_personal_info_root=findViewById(R.id.ll_personal_info_root);

        rl_qr_code = findViewById(R.id.rl_qr_code);
        rl_qr_code.setOnClickListener(this);
        rl_prefer_key = findViewById(R.id.rl_prefer_key);
        tv_person_name.setText(UserEntity.getUser().getRealname());
        String mobile = UserEntity.getUser().getMobile();
        // Keeps the first 3 characters and everything from the eighth on, so 13812345678 becomes
        // 138****5678. The stored mobile needs at least 7 characters or substring throws.
        String replace = mobile.substring(0, 3) + "****" + mobile.substring(7);
        tv_person_mobile.setText(replace);
        tv_refer_key.setText(UserEntity.getUser().getReferKey());
        rl_person_mobile.setOnClickListener(this);
        rl_person_head_img.setOnClickListener(this);
        // The avatar is loaded only when an icon is stored. Otherwise the layout's image stays.
        if (UserEntity.getUser().getIcon()!=null){
            Glide.with(this).load(UserEntity.getUser().getIcon().toString())
                    .into(iv_person_head_img);
        }

        rl_person_enterprise=findViewById(R.id.rl_person_enterprise);
        rl_person_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the last known status, which is null if setPartnerCAStatus has not run
                // yet.
                mPresenter.getCertificationFlag(state);
            }
        });
        tv_person_enterprise=findViewById(R.id.tv_person_enterprise);

        //点击后的回调
        popClickListener = v -> {
            // The popup closes before the choice is handled. Tapping anything other than the two
            // options only closes it.
            picPopupWindow.dismiss();
            switch (v.getId()){
                case R.id.select_photo_tv:
                    mPresenter.requestPermission(REQUEST_PICK);
                    break;
                case R.id.take_photo_tv:
                    mPresenter.requestPermission(REQUEST_CAPTURE);
                    break;
                default:

                    break;
            }
        };
        // Built once here and reused by every head image tap in onViewClick.
        picPopupWindow =new PopSelectPic(this, popClickListener,getWindow());

        //该机构仅显示姓名和联系方式
        if (UserEntity.getUser().getFirstInstitutionId() == 323){
            rl_qr_code.setVisibility(View.GONE);
            rl_prefer_key.setVisibility(View.GONE);
        }

        // The answer arrives in setPartnerCAStatus.
        mPresenter.getPartnerCAStatus();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .personalInfoModule(new PersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the camera file path before the views are bound, so a recreated screen can
        // still find the photo when REQUEST_CAPTURE returns.
        if (savedInstanceState != null && savedInstanceState.getString("temp_file_path") != null) {
            tempFile = new File(savedInstanceState.getString("temp_file_path"));
        }
        bindViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("temp_file_path", tempFile.getPath());
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.rl_person_mobile:
                // Opens the routed phone-change screen with the current unmasked mobile, a title
                // and the CHANGE_MOBILE code type.
                ARouter.getInstance().build("/activity/forget_pwd_set_phone")
                        .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                        .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY,"修改手机号码")
                        .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.CHANGE_MOBILE)
                        .navigation();
                break;
            case R.id.iv_person_head_img:
            case R.id.rl_personal_info_head:
                // The head image and its row both open the picture popup, anchored at the bottom
                // centre of the root layout.
                picPopupWindow.showAtLocation((View) findViewById(R.id.ll_personal_info_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_qr_code:
                startActivity("/activity/inviting_partners");
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Receives EventBus posts tagged update_mobile. The new number is shown unmasked and written
     * back to the stored user, so later getUser calls see it.
     */
    @Subscriber(tag = "update_mobile")
    public void updateMobile(String mobile){
        //重新设置手机号
        tv_person_mobile.setText(mobile);
        UserEntity user=UserEntity.getUser();
        user.setMobile(mobile);
        UserEntity.setUser(user);
    }



    /**
     * 相册，拍照回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera photo comes from tempFile and a gallery pick from the returned data Uri, and
        // both go to ClipImageActivity. The crop result's Uri is turned into a file path and
        // uploaded. Results other than RESULT_OK do nothing.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    //剪裁图片
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    final Uri uri = data.getData();
                    // A crop result without a Uri ends the flow with no upload.
                    if (uri == null) {
                        return;
                    }
                    String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                    mPresenter.uploadImageFile(cropImagePath);
                }
                break;
        }
    }
    private void gotoPhoto(){
        //跳转到调用系统图库
        Log.d("PersonalInfo", "*****************打开图库********************");
        // A chooser wraps the gallery pick so the user can pick which app serves it, and the
        // result returns under REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"),REQUEST_PICK);
    }
    private void gotoCamera(){
        Log.d("PersonalInfo", "*****************打开相机********************");
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a new file, named by the current time in milliseconds, under the image
        // folder of external storage.
        String path = Environment.getExternalStorageDirectory().getPath()+ "/image/";
        tempFile = new File(FileUtils.checkDirPath(path),System.currentTimeMillis() + ".jpg");
        // From API 24, a content Uri from FileProvider is passed instead of a file Uri, with write
        // permission granted to the receiving camera app. The authority string must match the
        // provider declared for the app. Earlier versions pass the file Uri directly.
        if (Build.VERSION.SDK_INT >= 24) {
            intentFromCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this
                    , "com.mydomain1.fileprovider", tempFile);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(tempFile));
        }

        startActivityForResult(intentFromCapture, REQUEST_CAPTURE);
    }

    /**
     * 跳转到剪切图片页面
     */
    public void gotoClipActivity(Uri uri) {
        // A null Uri, such as from a pick that returned no data, ends the flow silently.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    public void changePersonIcon(String iconUrl) {
        // Shows the uploaded url, stores it on the user, then posts it with the tag
        // update_user_icon so subscribers to that tag can refresh their avatar.
        Glide.with(this).load(iconUrl)
                .into(iv_person_head_img);
        UserEntity user=UserEntity.getUser();
        user.setIcon(iconUrl);
        UserEntity.setUser(user);
        EventBus.getDefault().post(iconUrl,"update_user_icon");
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermissions;
    }

    @Override
    public void selectPic(int requestCode) {
        // REQUEST_CAPTURE opens the camera. Any other code, including REQUEST_PICK, opens the
        // gallery.
        if (requestCode==REQUEST_CAPTURE) {
            gotoCamera();
        }else{
            gotoPhoto();
        }
    }

    @Override
    public void setPartnerCAStatus(Integer status) {
        // Stores the status for the certification row's click. Codes 0 to 3 pick the four labels,
        // and any other value leaves the previous text.
        state=status;
        if (status==0){
            tv_person_enterprise.setText("未认证");
        }else if (status==1){
            tv_person_enterprise.setText("认证中");
        }else if (status==2){
            tv_person_enterprise.setText("认证成功");
        }else if (status==3){
            tv_person_enterprise.setText("认证失败");
        }
    }

    @Override
    public void setCertificationFlag(String result) {
        // The popup is created on first use and then reused. Its content is replaced with each
        // result before it is shown centred over the window.
        if (enterpriseCertificationView==null){
            enterpriseCertificationView=new EnterpriseCertificationView(getActivity());
        }
        enterpriseCertificationView.setContent(result);
        enterpriseCertificationView.setShowmast(true);
        enterpriseCertificationView.showPopWindowBoutton(getActivity().getWindow().getDecorView(), Gravity.CENTER);

    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which setCertificationFlag uses as the popup's context and window
        // source.
        return PersonalInfoActivity.this;
    }
}

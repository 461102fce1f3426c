/*
 * Collects a text contribution and exactly one portrait photo, then hands both to the presenter to
 * save. The photo comes from the camera, which writes into tempFile, or from a gallery chooser.
 * Either path starts with a presenter permission request and comes back through selectPic,
 * startActivityForResult and onActivityResult. onActivityResult compresses the image and passes
 * its path to uploadImageFile, and addImageUrl then stores the returned URL as the only list
 * entry. The text watcher unlocks the confirm button at 30 characters. tempFile's path is kept in
 * the saved-state bundle, so a camera result that arrives after the activity is recreated still
 * finds its file.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerPartnerVoiceContributeComponent;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.presenter.PartnerVoiceContributePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.FeedBackImgListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopSelectPic;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PartnerVoiceContributeActivity extends MyBaseActivity<PartnerVoiceContributePresenter> implements PartnerVoiceContributeContract.View,TextWatcher {

    /**
     * Backing list shared with imgListAdapter, so every change must be followed by a notify call.
     * addImageUrl clears it before adding, which keeps it to zero or one entry.
     */
    private List<String> imgUrlList = new ArrayList<>();
    private FeedBackImgListAdapter imgListAdapter;
    private PopSelectPic picPopupWindow;
    private View.OnClickListener popClickListener;
    /**
     * These codes serve twice: they go through mPresenter.requestPermission and come back in
     * selectPic, and they are also the startActivityForResult request codes that onActivityResult
     * switches on.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    /**
     * Set in gotoCamera just before the camera starts and read in onActivityResult, because the
     * camera result intent does not carry the output location.
     */
    private File tempFile;

    private RecyclerView rv_image_list;
    private EditText et_feed_content;
    private TextView tv_text_quantity;
    private TextView tv_picture_quantity;
    private ScrollView sv_feedback;
    private CommonTitleLayout commonTitleLayout;
    private TextView confirm;

    /**
     * Filled only in the confirm handler, just before savePartnerVoice is called.
     */
    private String picture = "";
    private String content = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_partner_voice_contribute;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPartnerVoiceContributeComponent.builder()
                .appComponent(appComponent)
                .partnerVoiceContributeModule(new PartnerVoiceContributeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Restores the camera target path. Without it, a recreated activity would reach
        // onActivityResult with tempFile still null.
        if (savedInstanceState != null && savedInstanceState.getString("temp_file_path") != null) {
            tempFile = new File(savedInstanceState.getString("temp_file_path"));
        }

        rv_image_list = findViewById(R.id.rv_image_list);

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setRightVisible(true);
        commonTitleLayout.getRightTextView().setText("投稿说明");
        commonTitleLayout.getRightTextView().setTextColor(ArmsUtils.getColor(this,R.color.textColor));
        commonTitleLayout.setOnRightTextClickListener(view -> mPresenter.getSysCnf());

        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A submission needs an uploaded image. et_feed_content is assigned further down
                // in initData, but this handler reads it only when clicked, after initData has
                // finished.
                if (imgUrlList.size() == 0){
                    showMessage("请上传个人高清形象照");
                }else {
                    picture = imgUrlList.get(0);
                    content = et_feed_content.getText().toString().trim();
                    mPresenter.savePartnerVoice(content,picture);
                }
            }
        });
        // Starts disabled; afterTextChanged turns it on once the text reaches 30 characters.
        confirm.setEnabled(false);

        et_feed_content = findViewById(R.id.et_feed_content);
        et_feed_content.addTextChangedListener(this);

        setEditTextInhibitInputSpace(et_feed_content);

        tv_text_quantity = findViewById(R.id.tv_text_quantity);
        tv_picture_quantity = findViewById(R.id.tv_picture_quantity);
        sv_feedback = findViewById(R.id.sv_feedback);
        // Any touch on the scroll view closes the soft keyboard. Returning false leaves the event
        // unconsumed, so scrolling still works.
        sv_feedback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputUtils.closeInput(PartnerVoiceContributeActivity.this,getCurrentFocus());
                return false;
            }
        });
        commonTitleLayout.setOnBackClickListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_image_list.setLayoutManager(linearLayoutManager);
        imgListAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgUrlList);
        rv_image_list.setAdapter(imgListAdapter);

        // Blank 16dp-wide header that gives the horizontal image row a leading gap before the
        // first item.
        View footerHeaderView = new View(this);
        footerHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this,16),ViewGroup.LayoutParams.WRAP_CONTENT));

        imgListAdapter.setHeaderView(footerHeaderView);

        imgListAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // The footer is the "add image" tile and is shown only while no image has been added.
        addFooter();

        // Deleting the single image brings the add tile back. addImageUrl removed the footer view
        // entirely, so the footer count is then 0 and addFooter has to rebuild it.
        imgListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_img_delete){//删除
                imgUrlList.remove(position);
                adapter.notifyDataSetChanged();
                adapter.getFooterLayout().setVisibility(View.VISIBLE);
                tv_picture_quantity.setText("请提供相关问题的截图或照片（"+imgUrlList.size()+"/1）");
                if (imgListAdapter.getFooterLayoutCount() == 0){
                    addFooter();
                }
            }
        });

        // Dismisses the popup first, then asks for permissions using the matching request code.
        // The presenter later answers through selectPic with that same code.
        popClickListener = view -> {
            picPopupWindow.dismiss();
            int id = view.getId();
            if (id == R.id.take_photo_tv) {//拍照
                mPresenter.requestPermission(REQUEST_CAPTURE);
            } else if (id == R.id.select_photo_tv) {//选相册
                mPresenter.requestPermission(REQUEST_PICK);
            }
        };

        picPopupWindow = new PopSelectPic(PartnerVoiceContributeActivity.this,popClickListener,getWindow());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("temp_file_path", tempFile.getAbsolutePath());
        }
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
    public void addImageUrl(String url) {
        imgUrlList.clear();
        imgUrlList.add(url);
        imgListAdapter.notifyDataSetChanged();
        if (imgUrlList.size() == 1){
            imgListAdapter.removeAllFooterView();
        }
        tv_picture_quantity.setText("点击上传个人高清形象照（"+imgUrlList.size()+"/1）");
    }

    @Inject
    public RxPermissions mRxPermissions;


    @Override
    public RxPermissions getRxPermission() {
        return mRxPermissions;
    }

    @Override
    public void selectPic(int code) {
        // Any code other than REQUEST_CAPTURE opens the gallery.
        if (code == REQUEST_CAPTURE){
            gotoCamera();
        }else {
            gotoPhoto();
        }
    }

    @Override
    public void startToWeb(String title, String url) {
        // Opens the in-app web page route, passing the title and URL under the keys that screen
        // reads.
        Bundle bundle = new Bundle();
        bundle.putString("web_title_key",title);
        bundle.putString("web_url_key",url);
        bundle.putBoolean("bundle1",false);
        startActivity("/activity/community_web",bundle);
    }

    private void gotoPhoto() {
        Log.d("devuser", "*****************打开图库********************");
        // The picked image comes back as a content URI in data.getData(), wrapped in a chooser so
        // the user can pick the gallery app.
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(getAlbum, "请选择图片"),REQUEST_PICK);
    }

    private void gotoCamera() {
        Log.d("devuser", "*****************打开相机********************");
        // 跳转到调用系统相机
        //根据路径获取图片,打开相机
        File dir = FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/");
        // The millisecond timestamp gives each capture a distinct file name in the external
        // "image" directory.
        tempFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // 7.0以上需要通过 FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getImageByCamera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.mydomain1.fileprovider",
                    tempFile);
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else{
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(getImageByCamera,REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // uri stays null on cancel or on any other request code, which ends the method at the null
        // check below.
        switch (requestCode){
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK){
                    // The camera wrote to the EXTRA_OUTPUT location, so the result is read from
                    // tempFile rather than from the returned intent.
                    uri = Uri.fromFile(tempFile);
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK){
                    uri = data.getData();
                }
                break;
        }

        if (uri == null){
            return;
        }
        // Resolves a filesystem path for either kind of URI. The image is then recompressed at
        // quality 90 within 1080x1920 bounds, and only the compressed copy is uploaded.
        String realFilePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
        File newFile = new CompressHelper.Builder(this)
                .setQuality(90)
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .build().compressToFile(new File(realFilePath));
        mPresenter.uploadImageFile(newFile.getAbsolutePath());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the raw length against 100. For example, 29 characters keeps confirm
        // disabled and 30 enables it. The length is untrimmed, while the submitted content is
        // trimmed.
        tv_text_quantity.setText(s.length()+"/100");
        if (s.length() >= 30){
            confirm.setEnabled(true);
        }else {
            confirm.setEnabled(false);
        }
    }

    private void addFooter(){
        // Fits four tiles and five 16dp gaps across the screen. On a 1080px screen where 16dp is
        // 48px, width = (1080 - 240) / 4 = 210px. The root then measures 258x228px and the 210px
        // icon sits on its bottom edge.
        int width = (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this,16) * 5) / 4;
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_feed_img_list, null);
        RelativeLayout footerRoot = footerView.findViewById(R.id.footer_feedback_root);
        ImageView footerAddImg = footerView.findViewById(R.id.iv_footer_add_img);
        footerRoot.setLayoutParams(new ViewGroup.LayoutParams(width + ArmsUtils.dip2px(this,16),width + ArmsUtils.dip2px(this,6)));
        RelativeLayout.LayoutParams addImgParams = new RelativeLayout.LayoutParams(width, width);
        addImgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerAddImg.setLayoutParams(addImgParams);
        imgListAdapter.setFooterView(footerView);
        imgListAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(width + ArmsUtils.dip2px(this,16),ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the add tile shows the camera/gallery popup anchored to the bottom of the page's
        // root layout.
        imgListAdapter.getFooterLayout().setOnClickListener(view -> {
            picPopupWindow.showAtLocation((View) findViewById(R.id.ll_feedback_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
    }

    /*
     * 禁止EditText输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        // Returning "" drops the insertion and returning null accepts it unchanged. Only a source
        // that equals exactly one space is dropped, so a multi-character insert keeps any spaces
        // inside it.
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces the view's whole filter array with this single filter.
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Clicks on this screen go through dedicated listeners set in initData, so this handler has
     * nothing to do.
     */
    @Override
    public void onViewClick(View view) {

    }
}

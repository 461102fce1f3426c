/*
 * Runs the feedback screen: the user picks one of four categories, types text and may attach up to
 * four images, then submits everything through the presenter. Images start at the popup chooser,
 * which asks the presenter for permission with a request code. selectPic, given that code, opens
 * the camera or the gallery. onActivityResult compresses the chosen image and hands its path to
 * the presenter for upload, and addImageUrl appends each returned URL. imgUrlList is shared with
 * the adapter, so every edit to it is followed by a notify call. The add-image footer is removed
 * at four images and re-added after a delete.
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
import com.melridor.worthplatform.di.component.DaggerFeedBackComponent;
import com.melridor.worthplatform.di.module.FeedBackModule;
import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.presenter.FeedBackPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.FeedBackImgListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopSelectPic;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 意见反馈
 * ================================================
 */
public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedBackContract.View, TextWatcher {

    /**
     * Each code is used twice: as the type passed to the presenter's permission request and as the
     * startActivityForResult request code, so selectPic and onActivityResult branch on the same
     * values.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private RecyclerView         rv_image_list;
    private FeedBackImgListAdapter    imgListAdapter;
    /**
     * The adapter is built on this same list instance, so the list must be changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<String>         imgUrlList = new ArrayList<>();
    /** 功能问题：1；  体验问题：2； 新功能建议：3； 其他：4；*/
    private RelativeLayout rl_select_1,rl_select_2,rl_select_3,rl_select_4;
    /**
     * There is one selection indicator per category row; selectType resets all four before marking
     * one.
     */
    private ImageView iv_select_1,iv_select_2,iv_select_3,iv_select_4;
    /**
     * Starts as the category 1 label, so a submit with no row tapped sends category 1.
     */
    private String typeContent = "功能问题";
    /**
     * Holds the comma-joined upload URLs sent on submit; it stays empty until a submit happens
     * with at least one image.
     */
    private String picture = "";
    private String content = "";
    private EditText et_feed_content;
    private TextView tv_text_quantity,tv_picture_quantity;
    private PopSelectPic picPopupWindow;
    private View.OnClickListener popClickListener;
    /**
     * This is the file the camera app writes into. It is saved in onSaveInstanceState because the
     * activity can be recreated while the camera is open.
     */
    private File tempFile;
    private ScrollView sv_feedback;
    private CommonTitleLayout commonTitleLayout;
    /**
     * This field is filled by FeedBackActivity_MembersInjector and handed out through
     * getRxPermission.
     */
    @Inject
    public RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter and mRxPermissions into it.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Restores the camera target path, so a camera result that arrives after recreation can
        // still find its file.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        rv_image_list = findViewById(R.id.rv_image_list);

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setRightVisible(true);

        commonTitleLayout.getRightTextView().setText("提交");
        commonTitleLayout.getRightTextView().setTextColor(ArmsUtils.getColor(this,R.color.title_left_text_color));
        commonTitleLayout.setOnRightTextClickListener(mView -> {
            // The join runs only for a non-empty list, so the trailing-comma delete never hits an
            // empty builder. For example, ["a","b"] builds "a,b," and becomes "a,b".
            if (imgUrlList.size()!=0){
                StringBuilder stringBuilder = new StringBuilder();
                for (String url:imgUrlList){
                    stringBuilder.append(url+",");
                }
                picture = stringBuilder.deleteCharAt(stringBuilder.length()-1).toString();
            }
            content = et_feed_content.getText().toString().trim();

            mPresenter.saveSuggest(typeContent,content,picture);
        });
        // Submit stays disabled until afterTextChanged sees non-empty text.
        commonTitleLayout.getRightTextView().setEnabled(false);
        rl_select_1 = findViewById(R.id.rl_select_1);
        rl_select_2 = findViewById(R.id.rl_select_2);
        rl_select_3 = findViewById(R.id.rl_select_3);
        rl_select_4 = findViewById(R.id.rl_select_4);
        // This activity is the click listener; onClick maps each row id to selectType.
        rl_select_1.setOnClickListener(this);
        rl_select_2.setOnClickListener(this);
        rl_select_3.setOnClickListener(this);
        rl_select_4.setOnClickListener(this);

        iv_select_1 = findViewById(R.id.iv_select_1);
        iv_select_2 = findViewById(R.id.iv_select_2);
        iv_select_3 = findViewById(R.id.iv_select_3);
        iv_select_4 = findViewById(R.id.iv_select_4);

        et_feed_content = findViewById(R.id.et_feed_content);
        et_feed_content.addTextChangedListener(this);

        tv_text_quantity = findViewById(R.id.tv_text_quantity);
        tv_picture_quantity = findViewById(R.id.tv_picture_quantity);

        sv_feedback = findViewById(R.id.sv_feedback);
        // Touching the scroll area hides the keyboard. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        sv_feedback.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputUtils.closeInput(FeedBackActivity.this,getCurrentFocus());
                return false;
            }
        });

        commonTitleLayout.setOnBackClickListener(v -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_image_list.setLayoutManager(layoutManager);

        imgListAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgUrlList);
        rv_image_list.setAdapter(imgListAdapter);

        //添加头部
        View headerView = new View(this);
        // The header is a 16dp spacer that gives the first image a left margin.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ArmsUtils.dip2px(this,16), ViewGroup.LayoutParams.WRAP_CONTENT));
        imgListAdapter.setHeaderView(headerView);
        imgListAdapter.getHeaderLayout().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // Adds the initial add-image footer; it is the only way the user opens the picker.
        addFooter();


        imgListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_img_delete) {
                // Removes the URL at the clicked position and shows the footer again, because one
                // slot is now free.
                imgUrlList.remove(position);
                adapter.notifyDataSetChanged();
                adapter.getFooterLayout().setVisibility(View.VISIBLE);

                // For example, deleting one of four images shows 3/4.
                tv_picture_quantity.setText("请提供相关问题的截图或照片（"+imgUrlList.size()+"/4）");
                // The footer was removed when the count reached four, so it is rebuilt here.
                if (imgListAdapter.getFooterLayoutCount()==0){
                    addFooter();
                }
            }
        });

        //底部弹出框弹出选择器
        popClickListener = v -> {
            // The popup is dismissed first, then the chosen option's request code goes to the
            // presenter's permission request.
            picPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.take_photo_tv:
                    mPresenter.requestPermission(REQUEST_CAPTURE);
                    break;
                case R.id.select_photo_tv:
                    mPresenter.requestPermission(REQUEST_PICK);
                    break;
            }
        };
        // The popup is created after popClickListener is assigned, because its constructor takes
        // that listener.
        picPopupWindow = new PopSelectPic(this, popClickListener, getWindow());
    }

    @Override
    public void onViewClick(View view) {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any click hides the keyboard before the row id is checked.
        InputUtils.closeInput(this,getCurrentFocus());
        switch (v.getId()){
            case R.id.rl_select_1:
                selectType(1);
                break;
            case R.id.rl_select_2:
                selectType(2);
                break;
            case R.id.rl_select_3:
                selectType(3);
                break;
            case R.id.rl_select_4:
                selectType(4);
                break;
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
        // The list and adapter are updated on the UI thread, so this callback may arrive from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imgUrlList.add(url);
                imgListAdapter.notifyDataSetChanged();
                // At exactly four images the footer is removed, which blocks further additions.
                if (imgUrlList.size()==4){
                    imgListAdapter.removeAllFooterView();
                }

                tv_picture_quantity.setText("请提供相关问题的截图或照片（"+imgUrlList.size()+"/4）");
            }
        });
    }


    @Override
    public RxPermissions getRxPermission() {
        return mRxPermissions;
    }


    @Override
    public void selectPic(int type) {
        // Any code other than REQUEST_CAPTURE opens the gallery.
        if (type == REQUEST_CAPTURE) {
            gotoCamera();
        }else {
            gotoPhoto();
        }
    }

    //跳转相册
    private void gotoPhoto() {
        Log.d("devlog", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }


    //跳转相机拍照
    private void gotoCamera() {
        Log.d("devlog", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.mydomain1.fileprovider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // uri stays null on cancel or an unknown request code, so nothing gets compressed or
        // uploaded.
        Uri uri = null;
        switch (requestCode) {
            //相册返回的数据
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                }
                break;
            //相机返回的数据
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The camera writes to the EXTRA_OUTPUT target, so the result is read from
                    // tempFile rather than from the returned intent.
                    uri = Uri.fromFile(tempFile);
                }
                break;
        }

        if (uri == null) {
            return;
        }
        // The URI is resolved to a filesystem path because the compressor takes a File.
        String realFilePathFromUri = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);

        // Before upload, the image is compressed at quality 90 and scaled to fit within 1080 by
        // 1920.
        File newFile = new CompressHelper.Builder(this)
                .setQuality(90)
                .setMaxWidth(1080f)
                .setMaxHeight(1920f)
                .build()
                .compressToFile(new File(realFilePathFromUri));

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
        // The counter shows the current length; for example, 57 characters shows "57/200".
        tv_text_quantity.setText(s.length()+"/200");
        // Submit is enabled only for non-empty text, and its color follows that state.
        if (s.length() == 0){
            commonTitleLayout.getRightTextView().setTextColor(ArmsUtils.getColor(this,R.color.title_left_text_color));
            commonTitleLayout.getRightTextView().setEnabled(false);
        }else {
            commonTitleLayout.getRightTextView().setTextColor(ArmsUtils.getColor(this,R.color.appColor));
            commonTitleLayout.getRightTextView().setEnabled(true);
        }
    }
    /** 功能问题：1；  体验问题：2； 新功能建议：3； 其他：4；*/
    private void selectType(int type){
        // All four icons are cleared first, so exactly one ends up marked for types 1 to 4. Any
        // other type leaves none marked and typeContent unchanged.
        iv_select_1.setImageResource(R.mipmap.icon_list_unselected);
        iv_select_2.setImageResource(R.mipmap.icon_list_unselected);
        iv_select_3.setImageResource(R.mipmap.icon_list_unselected);
        iv_select_4.setImageResource(R.mipmap.icon_list_unselected);
        switch (type){
            case 1:
                iv_select_1.setImageResource(R.mipmap.icon_list_select);
                typeContent = "功能问题";
                break;
            case 2:
                iv_select_2.setImageResource(R.mipmap.icon_list_select);
                typeContent = "体验问题";
                break;
            case 3:
                iv_select_3.setImageResource(R.mipmap.icon_list_select);
                typeContent = "新功能建议";
                break;
            case 4:
                iv_select_4.setImageResource(R.mipmap.icon_list_select);
                typeContent = "其他";
                break;
        }

    }


    private void addFooter() {
        // Gives each image slot its width: the screen width minus five 16dp gaps, divided by four.
        // For example, on a 1080px screen with 16dp = 48px, (1080 - 240) / 4 = 210px.
        final int helpIemImgJuWidth = (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this,16) * 5)/4;
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_feed_img_list, null);
        RelativeLayout footerRoot = footerView.findViewById(R.id.footer_feedback_root);
        ImageView ivFooterAddImg = footerView.findViewById(R.id.iv_footer_add_img);
        // The root is one slot plus 16dp wide and one slot plus 6dp tall. Aligning the image to
        // the bottom leaves a 6dp gap above it.
        footerRoot.setLayoutParams(new ViewGroup.LayoutParams(helpIemImgJuWidth+ArmsUtils.dip2px(FeedBackActivity.this,16), helpIemImgJuWidth+ArmsUtils.dip2px(FeedBackActivity.this,6)));
        ivFooterAddImg.setLayoutParams(new RelativeLayout.LayoutParams(helpIemImgJuWidth, helpIemImgJuWidth));
        RelativeLayout.LayoutParams feedItemLayoutParams = (RelativeLayout.LayoutParams) ivFooterAddImg.getLayoutParams();
        feedItemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ivFooterAddImg.setLayoutParams(feedItemLayoutParams);

        imgListAdapter.setFooterView(footerView);
        imgListAdapter.getFooterLayout().setLayoutParams(new LinearLayout.LayoutParams(ArmsUtils.dip2px(FeedBackActivity.this,16)+helpIemImgJuWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the footer shows the picker popup at the bottom of the screen root.
        imgListAdapter.getFooterLayout().setOnClickListener(view ->
                picPopupWindow.showAtLocation((View) findViewById(R.id.ll_feedback_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0));
    }

    @Override
    public Activity getActivity() {
        // Exposes the activity itself through the view contract.
        return this;
    }


}

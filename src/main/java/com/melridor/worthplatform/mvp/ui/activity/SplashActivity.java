/*
 * Splash screen that navigates after a short RxJava timer. First launches go to the boot page and
 * later ones go to main, with a SharedPreferences flag recording the first launch. A one-shot ad
 * flag, reset to "0" on every launch, decides whether to wire the ad container and close button
 * and request permissions. canJumpImmediately, updated in onPause, onResume and toMain, lets a
 * close tap navigate either at once or on the next resume.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.zhaocaimao.PermissionHelper;
import com.melridor.worthplatform.app.utils.zhaocaimao.PermissionInterface;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends MyBaseActivity {

    //设置自己的聚合广告代码
    public static String RUJU_APP_ID = "YOUR_APP_ID";
    public static String RUJUE_CODE_KEY = "YOUR_CODE_KEY";

    private static final String TAG = SplashActivity.class.getSimpleName();

    private CountDownTimer countDownTimer;
    private TextView mVClose;
    private ViewGroup mVAdContainer;
    private PermissionHelper mPermissionHelper;
    /**
     * When true, the timer's completion returns without navigating.
     */
    private boolean advertisingInit = false;


    /**
     * 是否展示广告
     */
    private static boolean isShowAdvertising = true;

    /**
     * 开屏广告默认展示时长Millis
     */
    final long DURATION_AD = 5 * 1000;

    /**
     * 是否可以直接跳转到下一个页面
     */
    public boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Emits 0, 1 and 2 at 0s, 1s and 2s, then completes. The routing below therefore runs
        // about two seconds after onCreate, on the main thread because of observeOn.
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> {

                }).doOnComplete(() -> {
            if (advertisingInit) {
                return;
            }
            // The default of true makes a fresh install count as a first launch. The flag is
            // written false before navigating, so later launches go to main.
            SharedPreferences isFirstIn = getSharedPreferences("isFirstIn", MODE_PRIVATE);
            Boolean isFirstInOrNo = isFirstIn.getBoolean("FIRST", true);
            if (isFirstInOrNo) {
                isFirstIn.edit().putBoolean("FIRST",false).apply();
                ARouter.getInstance()
                        .build("/activity/boot_page")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/main")
                        .navigation();
            }
        }).subscribe();

        SharedPreferences sp = getSharedPreferences("ADSDKConfig", MODE_PRIVATE);

        // Reads the flag and resets it to "0" straight away. A "1" stored beforehand turns on the
        // ad path for this launch only.
        String data = sp.getString("ADconfig", "0");

        sp.edit().putString("ADconfig", "0").apply();

        if (isShowAdvertising && TextUtils.equals(data, "1")) {
            mVAdContainer = findViewById(R.id.ad_container);

            mVClose = findViewById(R.id.close);
            mVClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("fwegwegewg", "                   vifew eeeeeeeeee");
                    toMain();
                }
            });
            mVClose.setEnabled(true);

            // Asks for three permissions with request code 1000. Success and failure both call
            // init, so the ad path continues either way.
            mPermissionHelper = new PermissionHelper(this, new PermissionInterface() {

                @Override
                public String[] getPermissions() {
                    return new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };
                }

                @Override
                public void requestPermissionsSuccess() {
                    init();
                }

                @Override
                public void requestPermissionsFail() {
                    init();
                }

                @Override
                public int getPermissionsRequestCode() {
                    return 1000;
                }
            });
            mPermissionHelper.requestPermissions();

        }


    }

    private void init() {
    }


    /**
     * Handshake with onPause and onResume. If canJumpImmediately is false, for example while
     * paused, the call only sets it to true. The next onResume then sees true and calls back in to
     * navigate. A tap while resumed navigates at once.
     */
    private void toMain() {
        if (isFinishing()) {
            return;
        }
        if (canJumpImmediately) {
            // Same first-launch routing as the timer completion: the boot page once, then main.
            SharedPreferences isFirstIn = getSharedPreferences("isFirstIn", MODE_PRIVATE);
            Boolean isFirstInOrNo = isFirstIn.getBoolean("FIRST", true);
            if (isFirstInOrNo) {
                isFirstIn.edit().putBoolean("FIRST",false).apply();
                ARouter.getInstance()
                        .build("/activity/boot_page")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/main")
                        .navigation();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as backgrounded, so a close tap now only arms the jump.
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a jump that toMain armed while the screen was away. The flag is then set to
        // true so taps navigate at once.
        if (canJumpImmediately) {
            toMain();
        }
        canJumpImmediately = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its callbacks do not touch views after destroy.
        cancelCountDown();
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Five-second timer ticking every second. onTick receives the remaining millis, and l /
        // 1000 rounds down, so 4999 shows 4.
        countDownTimer = new CountDownTimer(DURATION_AD, 1000) {
            @Override
            public void onTick(long l) {
                showCountDown(l / 1000);
            }

            @Override
            public void onFinish() {
                showCountDown(-1);
            }
        };

        countDownTimer.start();
    }

    private void showCountDown(long time) {
        // Hides the button for 0 or less, which includes the -1 from onFinish.
        if (time > 0) {
            mVClose.setText("点击关闭 " + time);
            mVClose.setVisibility(View.VISIBLE);
        } else {
            mVClose.setVisibility(View.INVISIBLE);
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns early when the helper reports it handled the result; otherwise the result goes
        // to super.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only writes to the log at error level; nothing appears on screen.
     */
    public void showToast(String data) {
        Log.e(TAG, data);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout is set in onCreate with setContentView, not through this value.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}

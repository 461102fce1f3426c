/*
 * Shows a fixed list of reasons for replacing a device as tappable text views. Tapping one sends a
 * category and a detail string back to the launching activity, with RESULT_OK under the extras
 * bundle1 and bundle2, and closes the screen. Leaving through eixtThis sets no result.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;

public class ActReasonForReplacement extends MyBaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        // Every reason view uses this activity as its listener; a view that is not registered here
        // never reaches the switch in onViewClick.
        findViewById(R.id.tv_cannt_work_1).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_2).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_3).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_4).setOnClickListener(this);
        findViewById(R.id.tv_cannt_work_5).setOnClickListener(this);

        findViewById(R.id.tv_damage_1).setOnClickListener(this);
        findViewById(R.id.tv_damage_2).setOnClickListener(this);

        findViewById(R.id.tv_lost_1).setOnClickListener(this);
        findViewById(R.id.tv_other).setOnClickListener(this);
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED and no extras.
     */
    public void eixtThis(View view) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reason_for_replacement;
    }

    @Override
    public void onViewClick(View view) {

        // Each case maps one view to a category and a detail; for example, tapping tv_damage_2
        // returns 人为损坏 and 故意损坏.
        switch (view.getId()){
            case R.id.tv_lost_1:
                setResultReplacement("机器遗失","遗失机具");
                break;

            case R.id.tv_cannt_work_1:
                setResultReplacement("无法正常作业","蓝牙无法连接");
                break;
            case R.id.tv_cannt_work_2:
                setResultReplacement("无法正常作业","键盘损坏");
                break;
            case R.id.tv_cannt_work_3:
                setResultReplacement("无法正常作业","无法充电");
                break;
            case R.id.tv_cannt_work_4:
                setResultReplacement("无法正常作业","硬件问题");
                break;
            case R.id.tv_cannt_work_5:
                setResultReplacement("无法正常作业","终端锁死");
                break;
            case R.id.tv_damage_1:
                setResultReplacement("人为损坏","人为拆机");
                break;
            case R.id.tv_damage_2:
                setResultReplacement("人为损坏","故意损坏");
                break;
            // The other-reason option returns the same string as both category and detail.
            case R.id.tv_other:
                setResultReplacement("其它原因","其它原因");
                break;


        }
    }

    /**
     * The result has to be set before finish so that it is delivered to the caller; the keys
     * bundle1 and bundle2 are the names the caller must read.
     */
    private void setResultReplacement(String reason,String detailReason) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bundle1",reason);
        bundle.putString("bundle2",detailReason);
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}

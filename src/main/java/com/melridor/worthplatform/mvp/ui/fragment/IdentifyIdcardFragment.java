/*
 * Fragment for the ID card step. It inflates a layout with front and back card images and a
 * complete button, and forwards taps on them to one OnIdcardClickListener set by the host. The
 * getters hand the image views to the host so it can show chosen pictures, and they return null
 * until initView has run.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;

public class IdentifyIdcardFragment extends BaseFragment implements View.OnClickListener {
    private ImageView iv_idcard_back;
    private ImageView iv_idcard_front;
    private TextView tv_complete;
    /**
     * Single receiver of the three taps; setIdcardClickListener replaces any earlier one rather
     * than adding to it.
     */
    private OnIdcardClickListener idcardClickListener;

    public ImageView getIv_idcard_front() {
        return iv_idcard_front;
    }

    public ImageView getIv_idcard_back() {
        return iv_idcard_back;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public void setIdcardClickListener(OnIdcardClickListener idcardClickListener){
        this.idcardClickListener = idcardClickListener;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_idcard, container, false);
        iv_idcard_back = view.findViewById(R.id.iv_idcard_back);
        iv_idcard_front = view.findViewById(R.id.iv_idcard_front);
        tv_complete = view.findViewById(R.id.tv_complete);
        iv_idcard_back.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        iv_idcard_front.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View v) {
        // Without a listener every tap is dropped.
        if (idcardClickListener == null)
            return;
        switch (v.getId()){
            case R.id.iv_idcard_back:
                idcardClickListener.onBackClick();
                break;
            case R.id.iv_idcard_front:
                idcardClickListener.onFrontClick();
                break;
            case R.id.tv_complete:
                idcardClickListener.onCompleteClick();
                break;
        }
    }

    /**
     * Implemented by the host; each method matches one clickable view in the layout.
     */
    public interface OnIdcardClickListener{
        void onBackClick();
        void onFrontClick();
        void onCompleteClick();
    }
}

/*
 * Fragment for the hand-held ID card photo step. The photo area and the next button forward taps
 * to an OnIdentifyIdcardInHandClickListener, which the host sets through setPhotoClick. The host
 * reads the photo view through getIv_idcard_inhand to show a picture, and can hide the placeholder
 * icon with setIconViewGone. View fields stay null until initView runs, and taps are ignored while
 * no listener is set.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.ui.widget.PopSelectPic;

public class IdentifyIdcardInHandFragment extends BaseFragment implements View.OnClickListener  {
    private RelativeLayout rl_idcard_hand;
    private ImageView iv_idcard_inhand;
    private OnIdentifyIdcardInHandClickListener inhandClickListener;
    private String imagePath;
    private RelativeLayout rl_next_go;
    private View rl_idcard_layout;
    private ImageView iv_inhand_icon;
    private PopSelectPic picPopupWindow;

    /**
     * Returns null before initView.
     */
    public ImageView getIv_idcard_inhand() {
        return iv_idcard_inhand;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    public void setPhotoClick(OnIdentifyIdcardInHandClickListener inhandClickListener){
        this.inhandClickListener = inhandClickListener;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_idcard_inhand, container, false);
        rl_idcard_hand = view.findViewById(R.id.rl_idcard_hand);
        rl_idcard_hand.setOnClickListener(this);
        rl_idcard_layout = view.findViewById(R.id.rl_idcard_layout);
        iv_idcard_inhand = view.findViewById(R.id.iv_idcard_inhand);
        iv_inhand_icon = view.findViewById(R.id.iv_inhand_icon);
        rl_next_go = view.findViewById(R.id.rl_next_go);
        rl_next_go.setOnClickListener(this);

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View view) {
        // Each branch checks the listener on its own, so a tap before setPhotoClick does nothing.
        switch (view.getId()) {
            case R.id.rl_next_go: //下一步
                if (inhandClickListener != null)
                    inhandClickListener.onNextGoClick();
                break;
            case R.id.rl_idcard_hand:
                if (inhandClickListener != null)
                    inhandClickListener.onPhotoClick();
                break;
        }
    }


    /**
     * Does nothing if called before initView, because the icon field is still null then.
     */
    public void setIconViewGone() {
        if (iv_inhand_icon != null)
            iv_inhand_icon.setVisibility(View.GONE);
    }

    /**
     * onPhotoClick fires for the whole photo area and onNextGoClick for the next button.
     */
    public interface OnIdentifyIdcardInHandClickListener {
        void onPhotoClick();

        void onNextGoClick();
    }

}

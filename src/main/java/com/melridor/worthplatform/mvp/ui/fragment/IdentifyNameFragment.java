/*
 * Fragment for the name step. It inflates its layout and forwards taps on the next button to an
 * OnNameClick, which the host sets through setNameClick. While no listener is set, the tap is
 * ignored.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;

public class IdentifyNameFragment extends BaseFragment implements View.OnClickListener  {

    private RelativeLayout rl_next_go;//下一步
    /**
     * Only receiver of the next tap; setNameClick replaces any earlier one.
     */
    private OnNameClick nameClick;
    public void setNameClick(OnNameClick nameClick){
        this.nameClick = nameClick;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_identify_name, container, false);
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
    public void onClick(View v) {
        // Only the next button registers this fragment as its listener, so no other id reaches
        // this switch.
        switch (v.getId()){
            case R.id.rl_next_go:
                if (nameClick != null)
                    nameClick.onNextClick();
                break;
        }
    }

    /**
     * Implemented by the host to move on when next is tapped.
     */
    public interface OnNameClick{
        void onNextClick();
    }
}

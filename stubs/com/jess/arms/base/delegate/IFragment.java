// Stand-in for MVPArms (com.jess.arms) 2.4.1: the methods BaseFragment asks of every fragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * Unlike MVPArms, this stub asks fragments for no useEventBus() or provideCache().
 */
public interface IFragment {
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);
}

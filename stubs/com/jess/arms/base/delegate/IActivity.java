// Stand-in for MVPArms (com.jess.arms) 2.4.1: the methods BaseActivity asks of every activity.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(@NonNull AppComponent appComponent);

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}

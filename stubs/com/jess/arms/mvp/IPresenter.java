// Stand-in for MVPArms (com.jess.arms) 2.4.1: presenter side of MVP.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}

// Stand-in for MVPArms (com.jess.arms) 2.4.1: model side of MVP.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

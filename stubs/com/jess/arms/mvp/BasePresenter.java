// Stand-in for MVPArms (com.jess.arms) 2.4.1: presenter holding its model and view until destroyed.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    /**
     * A null model or view is accepted here; MVPArms's BasePresenter rejects either one with
     * Preconditions.checkNotNull.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * Hook for subclasses that hold subscriptions; the base keeps none.
     */
    public void unDispose() {
    }
}

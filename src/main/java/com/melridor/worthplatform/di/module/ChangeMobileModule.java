/*
 * Dagger module binding ChangeMobileContract's View, taken from the constructor, and its Model, an
 * injected ChangeMobileModel returned as is, both under the activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileModel;

import dagger.Provides;

@dagger.Module
//构建ChangeMobileActivity的module,用来提供ChangeMobileActivity所需要的实例对象
public class ChangeMobileModule {
    /**
     * Fixed by the constructor; provideChangeMobileView returns this same reference every time.
     */
    private ChangeMobileContract.View view;

    /**
     * 构建ChangeMobileModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ChangeMobileModule(ChangeMobileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeMobileContract.View provideChangeMobileView() {
        return view;
    }


    @ActivityScope
    @Provides
    ChangeMobileContract.Model provideChangeMobileModel(ChangeMobileModel model) {
        return model;
    }
}

/*
 * Dagger module for RegisterSettingPwdContract. Under ActivityScope it provides the View passed to
 * its constructor and binds the contract's Model to the RegisterSettingPwdModel that Dagger
 * supplies.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.RegisterSettingPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterSettingPwdModule {
    /**
     * Stored once and returned unchanged. If it is null, the view factory throws on first use.
     */
    private RegisterSettingPwdContract.View view;

    /**
     * 构建RegisterSettingPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterSettingPwdModule(RegisterSettingPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterSettingPwdContract.View provideRegisterSettingPwdView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterSettingPwdContract.Model provideRegisterSettingPwdModel(RegisterSettingPwdModel model) {
        return model;
    }
}

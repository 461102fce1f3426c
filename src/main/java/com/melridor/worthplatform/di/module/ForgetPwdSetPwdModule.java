/*
 * Supplies the ForgetPwdSetPwdContract View and Model to Dagger, returning the view object given
 * to the constructor and passing the injected ForgetPwdSetPwdModel through unchanged. Both
 * bindings carry @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPwdSetPwdModule {
    /**
     * Fixed at construction and returned by every call of the view provider. If it is null, the
     * view factory's get throws instead of handing out null.
     */
    private ForgetPwdSetPwdContract.View view;

    /**
     * 构建ForgetPwdSetPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPwdSetPwdModule(ForgetPwdSetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdSetPwdContract.View provideForgetPwdSetPwdView() {
        return this.view;
    }


    /**
     * Binds the contract's Model type to the concrete ForgetPwdSetPwdModel, which the injector
     * must be able to supply; the method adds no logic of its own.
     */
    @ActivityScope
    @Provides
    ForgetPwdSetPwdContract.Model provideForgetPwdSetPwdModel(ForgetPwdSetPwdModel model) {
        return model;
    }
}

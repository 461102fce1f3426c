/*
 * Binds MyAddressListContract for one screen: the View comes from the constructor argument, and
 * the Model is an injected MyAddressListModel. Both bindings are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.MyAddressListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAddressListModule {
  /**
   * Handed back as is, so a null here fails only when the View is requested.
   */
  private MyAddressListContract.View view;

  /**
   * 构建MyAddressListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MyAddressListModule(MyAddressListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MyAddressListContract.View provideMyAddressListView() {
    return this.view;
  }

  /**
   * Passes the injected MyAddressListModel through as the contract's Model interface.
   */
  @ActivityScope
  @Provides
  MyAddressListContract.Model provideMyAddressListModel(MyAddressListModel model) {
    return model;
  }
}

/*
 * Creates the dependency graph for MyAddressListActivity. Builder accepts a MyAddressListModule
 * and an AppComponent, build() rejects a missing one, and initialize() chains providers from the
 * app-wide services through a cached model and view to a presenter factory. inject() requests a
 * presenter from that factory and passes it to BaseActivity_MembersInjector, which sets it on the
 * activity. The model and view live as long as the component, while a new presenter is made for
 * each injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyAddressListModule;
import com.melridor.worthplatform.di.module.MyAddressListModule_ProvideMyAddressListModelFactory;
import com.melridor.worthplatform.di.module.MyAddressListModule_ProvideMyAddressListViewFactory;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.MyAddressListModel;
import com.melridor.worthplatform.mvp.model.MyAddressListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyAddressListPresenter;
import com.melridor.worthplatform.mvp.presenter.MyAddressListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyAddressListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyAddressListActivity: wires model, view and presenter
 * from MyAddressListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyAddressListComponent implements MyAddressListComponent {
  // Text of the NullPointerException raised when an AppComponent getter returns null during a
  // provider read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each lambda calls its AppComponent getter anew on every get(); this class caches none of them.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Concrete model, consumed only by the contract-typed provider.
  private Provider<MyAddressListModel> myAddressListModelProvider;
  private Provider<MyAddressListContract.Model> provideMyAddressListModelProvider;
  private Provider<MyAddressListContract.View> provideMyAddressListViewProvider;
  // Plain factory provider without DoubleCheck, so each get() returns a new presenter.
  private Provider<MyAddressListPresenter> myAddressListPresenterProvider;

  // Only Builder.build() calls this, after checking that both inputs are present.
  private DaggerMyAddressListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Every factory captures the field values passed to it at this moment, so a provider must be
  // assigned before any line that uses it, or the factory would hold null.
  private void initialize(final Builder builder) {
    // Final local needed so the lambdas can capture the AppComponent.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is built from the repository manager, Gson and Application; DoubleCheck returns
    // that first instance on every later get().
    this.myAddressListModelProvider = DoubleCheck.provider(MyAddressListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the cached model to the contract type, and the wrapper limits that to one
    // call per component.
    this.provideMyAddressListModelProvider = DoubleCheck.provider(MyAddressListModule_ProvideMyAddressListModelFactory.create(builder.myAddressListModule, myAddressListModelProvider));
    // The view is produced by the module alone and cached.
    this.provideMyAddressListViewProvider = DoubleCheck.provider(MyAddressListModule_ProvideMyAddressListViewFactory.create(builder.myAddressListModule));
    // Example: injecting two activities with one component yields two presenters that were handed
    // the same model and view objects.
    this.myAddressListPresenterProvider = MyAddressListPresenter_Factory.create(provideMyAddressListModelProvider, provideMyAddressListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyAddressListActivity activity) {
    injectMyAddressListActivity(activity);
  }

  // The presenter is resolved during injection, so a null from AppComponent throws here; the same
  // activity is returned afterwards.
  private MyAddressListActivity injectMyAddressListActivity(MyAddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myAddressListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyAddressListModule myAddressListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and a missing one stops construction with
     * IllegalStateException.
     */
    public MyAddressListComponent build() {
      if (myAddressListModule == null) {
        throw new IllegalStateException(MyAddressListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAddressListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused at once; the last call wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myAddressListModule(MyAddressListModule myAddressListModule) {
      // Null is refused at once; the last call wins.
      this.myAddressListModule = Preconditions.checkNotNull(myAddressListModule);
      return this;
    }
  }
}

/*
 * Wires MerchantAccessListActivity to its presenter. Builder gathers a MerchantAccessListModule
 * and an AppComponent, build() verifies both, and initialize() sets up providers from the app-wide
 * services through the model and view. On injection a presenter is constructed directly from the
 * current provider values and set on the activity through BaseActivity_MembersInjector. Model and
 * view are cached per component, so activities injected by the same component share them; the
 * presenter is never cached.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerchantAccessListModule;
import com.melridor.worthplatform.di.module.MerchantAccessListModule_ProvideMerchantAccessListModelFactory;
import com.melridor.worthplatform.di.module.MerchantAccessListModule_ProvideMerchantAccessListViewFactory;
import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;
import com.melridor.worthplatform.mvp.model.MerchantAccessListModel;
import com.melridor.worthplatform.mvp.model.MerchantAccessListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerchantAccessListPresenter;
import com.melridor.worthplatform.mvp.ui.activity.MerchantAccessListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerchantAccessListActivity: wires model, view and presenter
 * from MerchantAccessListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerchantAccessListComponent implements MerchantAccessListComponent {
  // Text of the NullPointerException raised when an AppComponent getter yields null during a
  // provider read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin lambdas over AppComponent that store nothing, so every get() goes back to AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Read only by the contract-typed model provider; the presenter never sees the concrete model
  // type.
  private Provider<MerchantAccessListModel> merchantAccessListModelProvider;
  private Provider<MerchantAccessListContract.Model> provideMerchantAccessListModelProvider;
  private Provider<MerchantAccessListContract.View> provideMerchantAccessListViewProvider;

  private DaggerMerchantAccessListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Passes resolved instances, not providers, to the constructor, so all six get() calls run here.
  // Each call returns a new presenter; for example, two inject calls give two presenters that
  // share one model and one view.
  private MerchantAccessListPresenter getMerchantAccessListPresenter() {
    return new MerchantAccessListPresenter(provideMerchantAccessListModelProvider.get(), provideMerchantAccessListViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Fields are assigned in dependency order because each factory is handed the current field
  // value, and a field read before it is set would pass null.
  private void initialize(final Builder builder) {
    // A final local lets the lambdas capture the AppComponent.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes the model a single instance per component: the first get() builds it from
    // the repository manager, Gson and Application, and later calls reuse it.
    this.merchantAccessListModelProvider = DoubleCheck.provider(MerchantAccessListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module converts the cached model to the contract type, and the wrapper runs that
    // conversion at most once per component.
    this.provideMerchantAccessListModelProvider = DoubleCheck.provider(MerchantAccessListModule_ProvideMerchantAccessListModelFactory.create(builder.merchantAccessListModule, merchantAccessListModelProvider));
    // The view provider depends on the module alone.
    this.provideMerchantAccessListViewProvider = DoubleCheck.provider(MerchantAccessListModule_ProvideMerchantAccessListViewFactory.create(builder.merchantAccessListModule));
  }

  @Override
  public void inject(MerchantAccessListActivity activity) {
    injectMerchantAccessListActivity(activity);
  }

  // The presenter is built and stored on the activity, and the same activity is returned.
  private MerchantAccessListActivity injectMerchantAccessListActivity(MerchantAccessListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMerchantAccessListPresenter());
    return instance;
  }

  public static final class Builder {
    private MerchantAccessListModule merchantAccessListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, with the module checked before
     * the AppComponent.
     */
    public MerchantAccessListComponent build() {
      if (merchantAccessListModule == null) {
        throw new IllegalStateException(MerchantAccessListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantAccessListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately; a second call overwrites the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merchantAccessListModule(MerchantAccessListModule merchantAccessListModule) {
      // Null is rejected immediately; a second call overwrites the stored module.
      this.merchantAccessListModule = Preconditions.checkNotNull(merchantAccessListModule);
      return this;
    }
  }
}

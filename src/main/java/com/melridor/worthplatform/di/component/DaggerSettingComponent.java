/*
 * Supplies SettingActivity with its presenter. A Builder takes a SettingModule and an
 * AppComponent, and build checks that both are present before initialize links the providers. App
 * services are fetched from the AppComponent on each request, the model and view are built once
 * and then reused, and inject sets mPresenter to a presenter created from them.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.SettingModule;
import com.melridor.worthplatform.di.module.SettingModule_ProvideSettingModelFactory;
import com.melridor.worthplatform.di.module.SettingModule_ProvideSettingViewFactory;
import com.melridor.worthplatform.mvp.contract.SettingContract;
import com.melridor.worthplatform.mvp.model.SettingModel;
import com.melridor.worthplatform.mvp.model.SettingModel_Factory;
import com.melridor.worthplatform.mvp.presenter.SettingPresenter;
import com.melridor.worthplatform.mvp.presenter.SettingPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for SettingActivity: wires model, view and presenter
 * from SettingModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettingComponent implements SettingComponent {
  // NullPointerException message for an AppComponent accessor that returns null during a provider
  // get().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SettingModel> settingModelProvider;
  private Provider<SettingContract.Model> provideSettingModelProvider;
  private Provider<SettingContract.View> provideSettingViewProvider;
  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each provider asks the AppComponent again on every get(). No app-level value is stored here.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The SettingModel is built lazily on first get() and then reused. Its input providers must be
    // assigned before this line, since the factory captures their values.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the cached model into the contract Model through the module, and caches the result.
    this.provideSettingModelProvider = DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(builder.settingModule, settingModelProvider));
    this.provideSettingViewProvider = DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));
    // Left uncached: each get() gives a new SettingPresenter, and all of them share one model and
    // one view.
    this.settingPresenterProvider = SettingPresenter_Factory.create(provideSettingModelProvider, provideSettingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Each inject sets a new presenter. The model and view behind it are the same across calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent, throwing IllegalStateException for
     * whichever is missing.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }
  }
}

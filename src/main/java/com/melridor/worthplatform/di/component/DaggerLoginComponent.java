/*
 * Connects LoginActivity to its presenter using an AppComponent and a LoginModule, both required
 * by Builder.build. initialize runs once from the constructor, adapting AppComponent accessors
 * into Providers and chaining them into the model, module and presenter factories. inject fetches
 * a presenter from that chain and assigns it through BaseActivity_MembersInjector. The model and
 * view are cached per component and reused by every injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.LoginModule;
import com.melridor.worthplatform.di.module.LoginModule_ProvideLoginModelFactory;
import com.melridor.worthplatform.di.module.LoginModule_ProvideLoginViewFactory;
import com.melridor.worthplatform.mvp.contract.LoginContract;
import com.melridor.worthplatform.mvp.model.LoginModel;
import com.melridor.worthplatform.mvp.model.LoginModel_Factory;
import com.melridor.worthplatform.mvp.presenter.LoginPresenter;
import com.melridor.worthplatform.mvp.presenter.LoginPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for LoginActivity: wires model, view and presenter
 * from LoginModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginComponent implements LoginComponent {
  // Message carried by the NullPointerException when the AppComponent returns null for a required
  // service.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized by DoubleCheck: built once from the repository manager, Gson and Application, then
  // reused for every get.
  private Provider<LoginModel> loginModelProvider;
  private Provider<LoginContract.Model> provideLoginModelProvider;
  private Provider<LoginContract.View> provideLoginViewProvider;
  // Uncached here, so each get is passed straight to the factory.
  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The AppComponent is read on each get, and a null return throws at that point with the NULL
    // text.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must follow the assignments above, since create captures the provider fields as they stand
    // now.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    // The order matches the factory's create: model and view first, then error handler,
    // Application, image loader and app manager.
    this.loginPresenterProvider = LoginPresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // One presenter request per call. For example, two injections through one component make two
    // requests over the same cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent; whichever is unset first is named in the
     * IllegalStateException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException, and a repeated call overwrites the
     * stored value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}

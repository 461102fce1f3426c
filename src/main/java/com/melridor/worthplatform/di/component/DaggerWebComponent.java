/*
 * Assembles the dependencies WebActivity needs and injects its presenter. builder() collects a
 * WebModule and an AppComponent, build() rejects a missing one, and the constructor calls
 * initialize to wire providers in dependency order. AppComponent services are fetched again on
 * each request. The concrete model, the contract model and the view are memoized per component.
 * The presenter provider is built from a factory over those providers and gets no memoization
 * here.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WebModule;
import com.melridor.worthplatform.di.module.WebModule_ProvideWebModelFactory;
import com.melridor.worthplatform.di.module.WebModule_ProvideWebViewFactory;
import com.melridor.worthplatform.mvp.contract.WebContract;
import com.melridor.worthplatform.mvp.model.WebModel;
import com.melridor.worthplatform.mvp.model.WebModel_Factory;
import com.melridor.worthplatform.mvp.presenter.WebPresenter;
import com.melridor.worthplatform.mvp.presenter.WebPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.WebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WebActivity: wires model, view and presenter
 * from WebModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWebComponent implements WebComponent {
  // Used as the NullPointerException message whenever an AppComponent accessor hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<WebModel> webModelProvider;
  private Provider<WebContract.Model> provideWebModelProvider;
  private Provider<WebContract.View> provideWebViewProvider;
  // Not wrapped in DoubleCheck, unlike the model and view providers, so this component adds no
  // caching for the presenter.
  private Provider<WebPresenter> webPresenterProvider;

  private DaggerWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call receives the provider field values as they are at that moment, so the order
  // model, contract model, view, presenter must be kept; moving the presenter line up would give
  // its factory null providers.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.webModelProvider = DoubleCheck.provider(WebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoized, so the module factory is asked only once per component to turn the single cached
    // WebModel into the contract model.
    this.provideWebModelProvider = DoubleCheck.provider(WebModule_ProvideWebModelFactory.create(builder.webModule, webModelProvider));
    this.provideWebViewProvider = DoubleCheck.provider(WebModule_ProvideWebViewFactory.create(builder.webModule));
    this.webPresenterProvider = WebPresenter_Factory.create(provideWebModelProvider, provideWebViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    // Runs on every inject call, fetching a presenter from the factory and placing it in the
    // activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WebModule webModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names WebModule.
     */
    public WebComponent build() {
      if (webModule == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException, so build() only reports setters that
      // were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder webModule(WebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }
  }
}

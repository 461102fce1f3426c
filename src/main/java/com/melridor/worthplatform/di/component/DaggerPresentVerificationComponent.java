/*
 * Builds the objects PresentVerificationActivity needs from a PresentVerificationModule and an
 * AppComponent, which the Builder must both receive before build succeeds. The private constructor
 * turns them into a chain of providers. App-wide objects are fetched from the AppComponent on
 * every request, while the model and view are created once per component instance. The presenter
 * is assembled by hand: it is constructed with the contract model and view, then given its error
 * handler, application, image loader and app manager through field setters. inject can only be
 * reached through a built component, so all providers exist before any presenter is made.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PresentVerificationModule;
import com.melridor.worthplatform.di.module.PresentVerificationModule_ProvidePresentVerificationModelFactory;
import com.melridor.worthplatform.di.module.PresentVerificationModule_ProvidePresentVerificationViewFactory;
import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.PresentVerificationModel;
import com.melridor.worthplatform.mvp.model.PresentVerificationModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PresentVerificationPresenter;
import com.melridor.worthplatform.mvp.presenter.PresentVerificationPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.PresentVerificationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PresentVerificationActivity: wires model, view and presenter
 * from PresentVerificationModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPresentVerificationComponent implements PresentVerificationComponent {
  // Message for the NullPointerException thrown when an AppComponent getter returns null. The
  // check runs each time a provider's get() is called, not when the component is built, so a null
  // surfaces only on first use.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six providers are plain lambdas that call the AppComponent again on every get(), so
  // nothing is cached at this level.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first get() creates the model and every later get() on this
  // component returns that same instance.
  private Provider<PresentVerificationModel> presentVerificationModelProvider;
  // The module's contract-typed model, built from presentVerificationModelProvider and also
  // cached, so it is created at most once per component.
  private Provider<PresentVerificationContract.Model> providePresentVerificationModelProvider;
  private Provider<PresentVerificationContract.View> providePresentVerificationViewProvider;

  private DaggerPresentVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a new presenter on every call, but its model and view come from cached providers.
  // Example: injecting two activities through one component gives two presenter objects that share
  // one model and one view.
  private PresentVerificationPresenter getPresentVerificationPresenter() {
    return injectPresentVerificationPresenter(new PresentVerificationPresenter(providePresentVerificationModelProvider.get(), providePresentVerificationViewProvider.get()));
  }

  // These members are set only after the constructor has returned, so the constructor cannot see
  // them. Each value is looked up from the AppComponent at this moment.
  private PresentVerificationPresenter injectPresentVerificationPresenter(PresentVerificationPresenter instance) {
    PresentVerificationPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    PresentVerificationPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    PresentVerificationPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    PresentVerificationPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Order matters: each later line passes fields assigned on earlier lines, and Java reads a
  // field's value when it is passed, so moving a line above its inputs would hand a factory null.
  private void initialize(final Builder builder) {
    // Captured by the lambdas below; setting a different AppComponent on the builder afterwards
    // does not change this component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.presentVerificationModelProvider = DoubleCheck.provider(PresentVerificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePresentVerificationModelProvider = DoubleCheck.provider(PresentVerificationModule_ProvidePresentVerificationModelFactory.create(builder.presentVerificationModule, presentVerificationModelProvider));
    this.providePresentVerificationViewProvider = DoubleCheck.provider(PresentVerificationModule_ProvidePresentVerificationViewFactory.create(builder.presentVerificationModule));
  }

  @Override
  public void inject(PresentVerificationActivity activity) {
    injectPresentVerificationActivity(activity);
  }

  private PresentVerificationActivity injectPresentVerificationActivity(PresentVerificationActivity instance) {
    // Each call stores a freshly built presenter on the activity, replacing any presenter it
    // already held.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresentVerificationPresenter());
    return instance;
  }

  // Collects the two required inputs; a setter may be called more than once and the last value
  // wins.
  public static final class Builder {
    private PresentVerificationModule presentVerificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module. Every call creates a separate component with its own cached model and view.
     */
    public PresentVerificationComponent build() {
      if (presentVerificationModule == null) {
        throw new IllegalStateException(PresentVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPresentVerificationComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so the checks in build only catch a
     * setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presentVerificationModule(PresentVerificationModule presentVerificationModule) {
      this.presentVerificationModule = Preconditions.checkNotNull(presentVerificationModule);
      return this;
    }
  }
}

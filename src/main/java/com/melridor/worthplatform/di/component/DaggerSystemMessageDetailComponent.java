/*
 * Supplies SystemMessageDetailActivity with a presenter built anew on each inject call. The
 * Builder collects the module and AppComponent; initialize chains lazy providers so AppComponent
 * services create the model, and the module exposes it and the view as contract types, both cached
 * once per component. getSystemMessageDetailPresenter calls the presenter's constructor with six
 * values and passes the result through injectSystemMessageDetailPresenter, which sets four of
 * those services again as fields. AppComponent accessors run only when injection reaches them.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.SystemMessageDetailModule;
import com.melridor.worthplatform.di.module.SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory;
import com.melridor.worthplatform.di.module.SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.SystemMessageDetailModel;
import com.melridor.worthplatform.mvp.model.SystemMessageDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.SystemMessageDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.SystemMessageDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.SystemMessageDetailPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.SystemMessageDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for SystemMessageDetailActivity: wires model, view and presenter
 * from SystemMessageDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSystemMessageDetailComponent implements SystemMessageDetailComponent {
  // Used as the message when an AppComponent accessor returns null, making the provider throw
  // NullPointerException instead of handing null on.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SystemMessageDetailModel> systemMessageDetailModelProvider;
  private Provider<SystemMessageDetailContract.Model> provideSystemMessageDetailModelProvider;
  private Provider<SystemMessageDetailContract.View> provideSystemMessageDetailViewProvider;

  private DaggerSystemMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call; the model and view it receives are the cached ones, so
  // two injections from one component share them.
  private SystemMessageDetailPresenter getSystemMessageDetailPresenter() {
    return injectSystemMessageDetailPresenter(SystemMessageDetailPresenter_Factory.newSystemMessageDetailPresenter(provideSystemMessageDetailModelProvider.get(), provideSystemMessageDetailViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs after construction and sets error handler, application, image loader and app manager from
  // a fresh get on each provider; since those providers ask AppComponent each time, these fields
  // hold whatever the accessors return at this moment.
  private SystemMessageDetailPresenter injectSystemMessageDetailPresenter(SystemMessageDetailPresenter instance) {
    SystemMessageDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SystemMessageDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    // Local copy captured by the lambdas, so the component keeps the AppComponent given at build
    // time.
    final AppComponent app = builder.appComponent;
    // Evaluated on each get, so a null from the accessor surfaces during injection rather than at
    // build.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Field order is required: create receives the provider fields' current values, so the three
    // service providers must be assigned first or the factory gets null. DoubleCheck builds the
    // model once and returns it thereafter.
    this.systemMessageDetailModelProvider = DoubleCheck.provider(SystemMessageDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSystemMessageDetailModelProvider = DoubleCheck.provider(SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory.create(builder.systemMessageDetailModule, systemMessageDetailModelProvider));
    // Takes no AppComponent input; the module's view is read once per component and reused.
    this.provideSystemMessageDetailViewProvider = DoubleCheck.provider(SystemMessageDetailModule_ProvideSystemMessageDetailViewFactory.create(builder.systemMessageDetailModule));
  }

  @Override
  public void inject(SystemMessageDetailActivity activity) {
    injectSystemMessageDetailActivity(activity);
  }

  private SystemMessageDetailActivity injectSystemMessageDetailActivity(SystemMessageDetailActivity instance) {
    // Hands the presenter to the activity through the base activity's members injector; the helper
    // returns the instance it received.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSystemMessageDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private SystemMessageDetailModule systemMessageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public SystemMessageDetailComponent build() {
      // Checks run module first, then AppComponent, each throwing IllegalStateException naming the
      // missing class.
      if (systemMessageDetailModule == null) {
        throw new IllegalStateException(SystemMessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemMessageDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, so build can only find null when the
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder systemMessageDetailModule(SystemMessageDetailModule systemMessageDetailModule) {
      this.systemMessageDetailModule = Preconditions.checkNotNull(systemMessageDetailModule);
      return this;
    }
  }
}

/*
 * Wires ChangeBindActivity with a presenter and an RxPermissions instance. Builder holds a
 * ChangeBindModule and an AppComponent. initialize() wraps the AppComponent accessors as
 * providers, memoizes the model, view and permissions obtained from the module's factories, and
 * sets up an uncached presenter factory. inject() sets the presenter through
 * BaseActivity_MembersInjector and then the RxPermissions through
 * ChangeBindActivity_MembersInjector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeBindModule;
import com.melridor.worthplatform.di.module.ChangeBindModule_ProvideChangeBindModelFactory;
import com.melridor.worthplatform.di.module.ChangeBindModule_ProvideChangeBindViewFactory;
import com.melridor.worthplatform.di.module.ChangeBindModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.ChangeBindModel;
import com.melridor.worthplatform.mvp.model.ChangeBindModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeBindPresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeBindPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindActivity;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeBindActivity: wires model, view and presenter
 * from ChangeBindModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeBindComponent implements ChangeBindComponent {
  // Message that checkNotNull uses when an AppComponent accessor returns null inside a provider
  // lambda.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these six re-queries AppComponent on every get(); none holds a value of its own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ChangeBindModel> changeBindModelProvider;
  private Provider<ChangeBindContract.Model> provideChangeBindModelProvider;
  private Provider<ChangeBindContract.View> provideChangeBindViewProvider;
  // One RxPermissions per component, created on the first get() and reused by every inject call on
  // this component.
  private Provider<RxPermissions> providePermissionsProvider;
  // Uncached: every get() yields a new ChangeBindPresenter.
  private Provider<ChangeBindPresenter> changeBindPresenterProvider;

  private DaggerChangeBindComponent(Builder builder) {
    initialize(builder);
  }

  // The only way to create this component, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local, so the AppComponent in force at build time stays bound to
    // this component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Assignments run in dependency order because create() keeps the provider references passed to
    // it now; a provider assigned later would reach its consumer as null.
    this.changeBindModelProvider = DoubleCheck.provider(ChangeBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChangeBindModelProvider = DoubleCheck.provider(ChangeBindModule_ProvideChangeBindModelFactory.create(builder.changeBindModule, changeBindModelProvider));
    this.provideChangeBindViewProvider = DoubleCheck.provider(ChangeBindModule_ProvideChangeBindViewFactory.create(builder.changeBindModule));
    // Built only from the module; the presenter factory does not receive it, and it reaches the
    // activity only through injectChangeBindActivity.
    this.providePermissionsProvider = DoubleCheck.provider(ChangeBindModule_ProvidePermissionsFactory.create(builder.changeBindModule));
    // The presenter takes the memoized model and view plus four AppComponent-backed providers;
    // gson and the repository manager feed only the model.
    this.changeBindPresenterProvider = ChangeBindPresenter_Factory.create(provideChangeBindModelProvider, provideChangeBindViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeBindActivity activity) {
    injectChangeBindActivity(activity);
  }

  private ChangeBindActivity injectChangeBindActivity(ChangeBindActivity instance) {
    // The presenter is injected before the permissions; injecting one activity twice gives it a
    // second presenter but the same RxPermissions object.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeBindPresenterProvider.get());
    ChangeBindActivity_MembersInjector.injectMRxPermission(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeBindModule changeBindModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module before a missing AppComponent, each with an IllegalStateException
     * that names the class.
     */
    public ChangeBindComponent build() {
      if (changeBindModule == null) {
        throw new IllegalStateException(ChangeBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBindComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException for null, so this field is null only while the
      // setter has not been called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeBindModule(ChangeBindModule changeBindModule) {
      this.changeBindModule = Preconditions.checkNotNull(changeBindModule);
      return this;
    }
  }
}

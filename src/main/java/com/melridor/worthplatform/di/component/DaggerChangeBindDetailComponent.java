/*
 * Connects ChangeBindDetailActivity to a presenter and an RxPermissions instance. The builder must
 * carry a ChangeBindDetailModule and an AppComponent. initialize() adapts the AppComponent
 * accessors into providers, memoizes the model, view and permissions taken from the module's
 * factories, and leaves the presenter factory uncached. Each inject() therefore sets a fresh
 * presenter and the component's single RxPermissions on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule_ProvideChangeBindDetailModelFactory;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule_ProvideChangeBindDetailViewFactory;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeBindDetailModel;
import com.melridor.worthplatform.mvp.model.ChangeBindDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeBindDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeBindDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindDetailActivity;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindDetailActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeBindDetailActivity: wires model, view and presenter
 * from ChangeBindDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeBindDetailComponent implements ChangeBindDetailComponent {
  // NullPointerException message for an AppComponent accessor that returns null when a provider
  // lambda runs.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin adapters over AppComponent: nothing is stored, and each get() calls the accessor and
  // null-checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The memoized providers start here; DoubleCheck creates each value on the first get() and
  // returns that same object afterwards.
  private Provider<ChangeBindDetailModel> changeBindDetailModelProvider;
  private Provider<ChangeBindDetailContract.Model> provideChangeBindDetailModelProvider;
  private Provider<ChangeBindDetailContract.View> provideChangeBindDetailViewProvider;
  // Shared by every activity this component injects, since it is memoized.
  private Provider<RxPermissions> providePermissionsProvider;
  // Not memoized, so presenters are never shared between inject calls.
  private Provider<ChangeBindDetailPresenter> changeBindDetailPresenterProvider;

  // Reached only through Builder.build(), which has already verified both fields.
  private DaggerChangeBindDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Taken once from the builder and captured by the lambdas, so replacing the builder's
    // AppComponent later has no effect here.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Order follows dependencies: create() stores the provider objects it is given now, so moving
    // this line below the one that uses it would pass null.
    this.changeBindDetailModelProvider = DoubleCheck.provider(ChangeBindDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model factory receives the memoized ChangeBindDetailModel, so it always sees
    // one model instance per component.
    this.provideChangeBindDetailModelProvider = DoubleCheck.provider(ChangeBindDetailModule_ProvideChangeBindDetailModelFactory.create(builder.changeBindDetailModule, changeBindDetailModelProvider));
    this.provideChangeBindDetailViewProvider = DoubleCheck.provider(ChangeBindDetailModule_ProvideChangeBindDetailViewFactory.create(builder.changeBindDetailModule));
    this.providePermissionsProvider = DoubleCheck.provider(ChangeBindDetailModule_ProvidePermissionsFactory.create(builder.changeBindDetailModule));
    // Only the model and view providers come from this component's memoized set; the other four
    // query AppComponent whenever they are read.
    this.changeBindDetailPresenterProvider = ChangeBindDetailPresenter_Factory.create(provideChangeBindDetailModelProvider, provideChangeBindDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeBindDetailActivity activity) {
    injectChangeBindDetailActivity(activity);
  }

  private ChangeBindDetailActivity injectChangeBindDetailActivity(ChangeBindDetailActivity instance) {
    // Example: two inject calls give two presenters built from one model and view, while both
    // calls inject the same RxPermissions.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeBindDetailPresenterProvider.get());
    ChangeBindDetailActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeBindDetailModule changeBindDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so with neither input set the message names
     * ChangeBindDetailModule.
     */
    public ChangeBindDetailComponent build() {
      if (changeBindDetailModule == null) {
        throw new IllegalStateException(ChangeBindDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBindDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast on null with a NullPointerException; calling it again simply replaces the
      // stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeBindDetailModule(ChangeBindDetailModule changeBindDetailModule) {
      this.changeBindDetailModule = Preconditions.checkNotNull(changeBindDetailModule);
      return this;
    }
  }
}

/*
 * Builds the dependencies for NotificationListFragment and injects its presenter. It follows the
 * activity components closely: a Builder holding a NotificationListFragmentModule and an
 * AppComponent, a single initialize pass that wires providers, and cached model, contract model
 * and view. The difference is the target: inject writes the presenter through the base fragment's
 * member injector instead of the base activity's. App-wide objects are requested from the
 * AppComponent lazily, on each get(), so a null accessor fails during injection rather than at
 * build().
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.NotificationListFragmentModule;
import com.melridor.worthplatform.di.module.NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory;
import com.melridor.worthplatform.di.module.NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory;
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
import com.melridor.worthplatform.mvp.model.NotificationListFragmentModel;
import com.melridor.worthplatform.mvp.model.NotificationListFragmentModel_Factory;
import com.melridor.worthplatform.mvp.presenter.NotificationListFragmentPresenter;
import com.melridor.worthplatform.mvp.presenter.NotificationListFragmentPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.NotificationListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for NotificationListFragment: wires model, view and presenter
 * from NotificationListFragmentModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNotificationListFragmentComponent implements NotificationListFragmentComponent {
  // Text of the NullPointerException thrown when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Holds the cached raw model; the contract-model provider reads from it, so both refer to one
  // instance per component.
  private Provider<NotificationListFragmentModel> notificationListFragmentModelProvider;
  private Provider<NotificationListFragmentContract.Model> provideNotificationListFragmentModelProvider;
  private Provider<NotificationListFragmentContract.View> provideNotificationListFragmentViewProvider;
  // Kept without DoubleCheck, so this component itself caches nothing for the presenter.
  private Provider<NotificationListFragmentPresenter> notificationListFragmentPresenterProvider;

  private DaggerNotificationListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // build() has already guaranteed this is non-null, so the lambdas below can call it without
    // further checks.
    final AppComponent app = builder.appComponent;
    // Defers the accessor call; no AppComponent method runs until something asks this provider for
    // a value.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Only the raw model factory receives the repository manager and Gson providers.
    this.notificationListFragmentModelProvider = DoubleCheck.provider(NotificationListFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after the raw model provider, because it is built from it and from the builder's
    // module.
    this.provideNotificationListFragmentModelProvider = DoubleCheck.provider(NotificationListFragmentModule_ProvideNotificationListFragmentModelFactory.create(builder.notificationListFragmentModule, notificationListFragmentModelProvider));
    // The view comes from the module alone, and DoubleCheck keeps one instance per component.
    this.provideNotificationListFragmentViewProvider = DoubleCheck.provider(NotificationListFragmentModule_ProvideNotificationListFragmentViewFactory.create(builder.notificationListFragmentModule));
    // Argument order follows the factory: contract model, view, error handler, application, image
    // loader, app manager.
    this.notificationListFragmentPresenterProvider = NotificationListFragmentPresenter_Factory.create(provideNotificationListFragmentModelProvider, provideNotificationListFragmentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(NotificationListFragment fragment) {
    injectNotificationListFragment(fragment);
  }

  private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
    // Each inject asks the presenter provider anew; two fragments injected through one component
    // share the cached model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, notificationListFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationListFragmentModule notificationListFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a builder given only the fragment module throws IllegalStateException naming
     * AppComponent.
     */
    public NotificationListFragmentComponent build() {
      if (notificationListFragmentModule == null) {
        throw new IllegalStateException(NotificationListFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationListFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws a NullPointerException here, before build() runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder notificationListFragmentModule(NotificationListFragmentModule notificationListFragmentModule) {
      // Rejecting null here means the null check in build() fires only when this setter was never
      // called.
      this.notificationListFragmentModule = Preconditions.checkNotNull(notificationListFragmentModule);
      return this;
    }
  }
}

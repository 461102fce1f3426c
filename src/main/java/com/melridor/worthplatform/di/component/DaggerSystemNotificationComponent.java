/*
 * Supplies SystemNotificationFragment with its presenter. A Builder takes the module and
 * AppComponent; initialize links providers in which AppComponent services build the model once,
 * and the module wraps that model and a view into the contract types, also once per component.
 * Each inject builds a new presenter through its constructor, then sets four services on it as
 * fields before the fragment receives it through the base fragment's members injector. Until
 * injection, no AppComponent accessor is called.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.SystemNotificationModule;
import com.melridor.worthplatform.di.module.SystemNotificationModule_ProvideSystemNotificationModelFactory;
import com.melridor.worthplatform.di.module.SystemNotificationModule_ProvideSystemNotificationViewFactory;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.SystemNotificationModel;
import com.melridor.worthplatform.mvp.model.SystemNotificationModel_Factory;
import com.melridor.worthplatform.mvp.presenter.SystemNotificationPresenter;
import com.melridor.worthplatform.mvp.presenter.SystemNotificationPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.SystemNotificationPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.fragment.SystemNotificationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for SystemNotificationFragment: wires model, view and presenter
 * from SystemNotificationModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSystemNotificationComponent implements SystemNotificationComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor gives null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Read only when the model is first built; with the Gson and Application providers it feeds
  // SystemNotificationModel_Factory.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<SystemNotificationModel> systemNotificationModelProvider;
  private Provider<SystemNotificationContract.Model> provideSystemNotificationModelProvider;
  private Provider<SystemNotificationContract.View> provideSystemNotificationViewProvider;

  private DaggerSystemNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter per call, though its model and view are the component's cached instances; the
  // six constructor arguments are each fetched with get at this moment.
  private SystemNotificationPresenter getSystemNotificationPresenter() {
    return injectSystemNotificationPresenter(SystemNotificationPresenter_Factory.newSystemNotificationPresenter(provideSystemNotificationModelProvider.get(), provideSystemNotificationViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs after the constructor has finished; each get asks AppComponent again rather than reusing
  // the values the constructor received.
  private SystemNotificationPresenter injectSystemNotificationPresenter(SystemNotificationPresenter instance) {
    SystemNotificationPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    SystemNotificationPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas below, which fixes the AppComponent from build time for the
    // component's life.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must come after the service provider assignments, because create takes the fields' present
    // values and an earlier placement would pass null. DoubleCheck keeps the first built model for
    // later gets.
    this.systemNotificationModelProvider = DoubleCheck.provider(SystemNotificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // DoubleCheck here means the module's model method runs at most once per component.
    this.provideSystemNotificationModelProvider = DoubleCheck.provider(SystemNotificationModule_ProvideSystemNotificationModelFactory.create(builder.systemNotificationModule, systemNotificationModelProvider));
    this.provideSystemNotificationViewProvider = DoubleCheck.provider(SystemNotificationModule_ProvideSystemNotificationViewFactory.create(builder.systemNotificationModule));
  }

  @Override
  public void inject(SystemNotificationFragment fragment) {
    injectSystemNotificationFragment(fragment);
  }

  private SystemNotificationFragment injectSystemNotificationFragment(SystemNotificationFragment instance) {
    // Builds the presenter only now and hands it to the fragment via the base fragment's members
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, getSystemNotificationPresenter());
    return instance;
  }

  public static final class Builder {
    private SystemNotificationModule systemNotificationModule;

    private AppComponent appComponent;

    private Builder() {}

    public SystemNotificationComponent build() {
      // If both are missing the exception names the module, since it is checked first.
      if (systemNotificationModule == null) {
        throw new IllegalStateException(SystemNotificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemNotificationComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here with NullPointerException, before build runs its own checks.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder systemNotificationModule(SystemNotificationModule systemNotificationModule) {
      this.systemNotificationModule = Preconditions.checkNotNull(systemNotificationModule);
      return this;
    }
  }
}

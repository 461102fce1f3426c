/*
 * Builds the objects RegisterActivity needs from a RegisterModule and an AppComponent, which the
 * Builder must both receive before build succeeds. initialize chains AppComponent lookups into a
 * cached model, the module's cached contract model and view, and an uncached presenter factory.
 * inject takes one presenter from that factory and stores it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.RegisterModule;
import com.melridor.worthplatform.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.melridor.worthplatform.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.RegisterModel;
import com.melridor.worthplatform.mvp.model.RegisterModel_Factory;
import com.melridor.worthplatform.mvp.presenter.RegisterPresenter;
import com.melridor.worthplatform.mvp.presenter.RegisterPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for RegisterActivity: wires model, view and presenter
 * from RegisterModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRegisterComponent implements RegisterComponent {
  // Message for the NullPointerException raised when an AppComponent getter returns null; checked
  // on each get(), so the failure appears at injection, not at build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each AppComponent-backed provider asks the AppComponent again on every get(); nothing is
  // cached in these lambdas.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the model is created once and reused for the life of this
  // component.
  private Provider<RegisterModel> registerModelProvider;
  private Provider<RegisterContract.Model> provideRegisterModelProvider;
  private Provider<RegisterContract.View> provideRegisterViewProvider;
  // Uncached: each get() returns a new presenter built around the shared model and view.
  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each line passes fields assigned above it, and values are read at the moment they are passed,
  // so this order must be kept.
  private void initialize(final Builder builder) {
    // Captured once; replacing the builder's AppComponent afterwards does not affect this
    // component.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRegisterModelProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, registerModelProvider));
    this.provideRegisterViewProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    // The presenter's six inputs are resolved only when this provider's get() runs during
    // injection.
    this.registerPresenterProvider = RegisterPresenter_Factory.create(provideRegisterModelProvider, provideRegisterViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  // Example: injecting two activities through one component yields two presenters that share one
  // model and one view.
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  // Collects both required inputs; calling a setter twice keeps the second value.
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with nothing set the message names RegisterModule. Each call
     * returns a new component with its own cached model and view.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of reaching build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }
  }
}

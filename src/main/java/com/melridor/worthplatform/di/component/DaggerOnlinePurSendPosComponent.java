/*
 * Builds the object graph that supplies OnlinePurSendPosActivity with its presenter, combining
 * app-wide services from an AppComponent with the screen bindings of an OnlinePurSendPosModule.
 * Construction goes only through the Builder: both dependencies must be set before build, which
 * calls initialize once to wire the providers in dependency order. The repository manager, Gson
 * and Application feed OnlinePurSendPosModel, the module's factories produce the contract Model
 * and View, and those plus the error handler, image loader and AppManager feed the presenter
 * factory. inject hands a presenter from that chain to BaseActivity_MembersInjector, which sets it
 * on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OnlinePurSendPosModule;
import com.melridor.worthplatform.di.module.OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory;
import com.melridor.worthplatform.di.module.OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.OnlinePurSendPosModel;
import com.melridor.worthplatform.mvp.model.OnlinePurSendPosModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OnlinePurSendPosPresenter;
import com.melridor.worthplatform.mvp.presenter.OnlinePurSendPosPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OnlinePurSendPosActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OnlinePurSendPosActivity: wires model, view and presenter
 * from OnlinePurSendPosModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOnlinePurSendPosComponent implements OnlinePurSendPosComponent {
  // Used as the checkNotNull message for every AppComponent accessor, so a null service fails at
  // the provider call that requested it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // The first six providers are plain lambdas over the AppComponent; nothing is stored, so each
  // request goes back to the accessor.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Filled through DoubleCheck in initialize, so one OnlinePurSendPosModel is built on first
  // request and shared by every later request through this component.
  private Provider<OnlinePurSendPosModel> onlinePurSendPosModelProvider;
  private Provider<OnlinePurSendPosContract.Model> provideOnlinePurSendPosModelProvider;
  private Provider<OnlinePurSendPosContract.View> provideOnlinePurSendPosViewProvider;
  private Provider<OnlinePurSendPosPresenter> onlinePurSendPosPresenterProvider;

  private DaggerOnlinePurSendPosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must come before the module's model factory, which receives this field's current value;
    // assigning it later would leave that factory holding null.
    this.onlinePurSendPosModelProvider = DoubleCheck.provider(OnlinePurSendPosModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOnlinePurSendPosModelProvider = DoubleCheck.provider(OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory.create(builder.onlinePurSendPosModule, onlinePurSendPosModelProvider));
    this.provideOnlinePurSendPosViewProvider = DoubleCheck.provider(OnlinePurSendPosModule_ProvideOnlinePurSendPosViewFactory.create(builder.onlinePurSendPosModule));
    // No DoubleCheck here, so every get() yields a new presenter, while the model and view it
    // receives stay the cached ones.
    this.onlinePurSendPosPresenterProvider = OnlinePurSendPosPresenter_Factory.create(provideOnlinePurSendPosModelProvider, provideOnlinePurSendPosViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OnlinePurSendPosActivity activity) {
    injectOnlinePurSendPosActivity(activity);
  }

  private OnlinePurSendPosActivity injectOnlinePurSendPosActivity(OnlinePurSendPosActivity instance) {
    // Each injection pulls a fresh presenter, so two activities injected by the same component
    // hold different presenters that share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, onlinePurSendPosPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnlinePurSendPosModule onlinePurSendPosModule;

    private AppComponent appComponent;

    private Builder() {}

    public OnlinePurSendPosComponent build() {
      // Checked before the component exists, so initialize can read both fields without null
      // tests; a missing one throws IllegalStateException with the class's canonical name.
      if (onlinePurSendPosModule == null) {
        throw new IllegalStateException(OnlinePurSendPosModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnlinePurSendPosComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so the IllegalStateException in build only covers a setter that
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder onlinePurSendPosModule(OnlinePurSendPosModule onlinePurSendPosModule) {
      this.onlinePurSendPosModule = Preconditions.checkNotNull(onlinePurSendPosModule);
      return this;
    }
  }
}

/*
 * Supplies MyWalletActivity with a presenter whose model and view come from a MyWalletModule and
 * whose app-wide services come from an AppComponent. No presenter provider is stored; each
 * injection builds a presenter by calling its constructor with the cached model and view, then
 * sets four more fields on it. The repository manager and Gson reach only the model factory, while
 * the error handler, application, image loader and app manager reach only the presenter's fields.
 * build() requires both inputs before any wiring happens.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.MyWalletModel;
import com.melridor.worthplatform.mvp.model.MyWalletModel_Factory;
import com.melridor.worthplatform.mvp.model.MyWalletModule;
import com.melridor.worthplatform.mvp.model.MyWalletModule_ProvideMyWalletModelFactory;
import com.melridor.worthplatform.mvp.model.MyWalletModule_ProvideMyWalletViewFactory;
import com.melridor.worthplatform.mvp.presenter.MyWalletPresenter;
import com.melridor.worthplatform.mvp.presenter.MyWalletPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.MyWalletPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MyWalletActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyWalletActivity: wires model, view and presenter
 * from MyWalletModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyWalletComponent implements MyWalletComponent {
  // Failure message for a null returned by one of the AppComponent accessors.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized in initialize, so repeated injections through this component reuse one MyWalletModel.
  private Provider<MyWalletModel> myWalletModelProvider;
  private Provider<MyWalletContract.Model> provideMyWalletModelProvider;
  // There is no presenter field; getMyWalletPresenter assembles a presenter on each call instead.
  private Provider<MyWalletContract.View> provideMyWalletViewProvider;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The constructor receives only the contract model and view, both cached, so every presenter
  // from this component shares them while being a separate object itself.
  private MyWalletPresenter getMyWalletPresenter() {
    return injectMyWalletPresenter(MyWalletPresenter_Factory.newMyWalletPresenter(provideMyWalletModelProvider.get(), provideMyWalletViewProvider.get()));
  }

  // Field injection has to follow construction because it writes into an existing instance; the
  // four values are fetched from AppComponent at this point, one get() each.
  private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
    MyWalletPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MyWalletPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MyWalletPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyWalletPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Every provider used by getMyWalletPresenter is set here, so that method must not run before
  // the constructor finishes.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The repository manager and Gson providers are used only here, to build the raw model.
    this.myWalletModelProvider = DoubleCheck.provider(MyWalletModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMyWalletModelProvider = DoubleCheck.provider(MyWalletModule_ProvideMyWalletModelFactory.create(builder.myWalletModule, myWalletModelProvider));
    // The view depends only on the module, so it can be resolved without touching AppComponent.
    this.provideMyWalletViewProvider = DoubleCheck.provider(MyWalletModule_ProvideMyWalletViewFactory.create(builder.myWalletModule));
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    // Example: injecting two MyWalletActivity instances through one component gives two presenter
    // objects that hold the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public MyWalletComponent build() {
      if (myWalletModule == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected with a NullPointerException at the setter, so build() catches only
      // setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }
  }
}

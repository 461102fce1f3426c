/*
 * Wires IncreasesMachineRecordsActivity to its presenter by building a provider chain from an
 * IncreasesMachineRecordsModule and an AppComponent. Callers use builder(), set both inputs, and
 * call build(), which fails if either is absent. They then call inject(activity). At build time
 * initialize() only links providers; nothing is instantiated until inject() calls get() on the
 * presenter provider. That call pulls the cached model and view, plus four services fetched from
 * the AppComponent on demand.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.IncreasesMachineRecordsModule;
import com.melridor.worthplatform.di.module.IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory;
import com.melridor.worthplatform.di.module.IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.IncreasesMachineRecordsModel;
import com.melridor.worthplatform.mvp.model.IncreasesMachineRecordsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.IncreasesMachineRecordsPresenter;
import com.melridor.worthplatform.mvp.presenter.IncreasesMachineRecordsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.IncreasesMachineRecordsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for IncreasesMachineRecordsActivity: wires model, view and presenter
 * from IncreasesMachineRecordsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIncreasesMachineRecordsComponent implements IncreasesMachineRecordsComponent {
  // Used as the NullPointerException message when any AppComponent accessor below returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // The six providers from here down to appManagerProvider delegate straight to AppComponent. The
  // rest are built on top of them in initialize().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<IncreasesMachineRecordsModel> increasesMachineRecordsModelProvider;
  private Provider<IncreasesMachineRecordsContract.Model> provideIncreasesMachineRecordsModelProvider;
  private Provider<IncreasesMachineRecordsContract.View> provideIncreasesMachineRecordsViewProvider;
  private Provider<IncreasesMachineRecordsPresenter> increasesMachineRecordsPresenterProvider;

  private DaggerIncreasesMachineRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each assignment reads only fields set earlier in this method. Reordering the lines would hand
  // a null provider to a factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // A plain lambda with no caching: each get() calls the AppComponent accessor again and checks
    // its result for null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck makes the model a per-component single instance: the first get() builds it, and
    // later gets return that same object.
    this.increasesMachineRecordsModelProvider = DoubleCheck.provider(IncreasesMachineRecordsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIncreasesMachineRecordsModelProvider = DoubleCheck.provider(IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsModelFactory.create(builder.increasesMachineRecordsModule, increasesMachineRecordsModelProvider));
    // The view depends only on the module and is cached as well, so every presenter made by this
    // component talks to the same View.
    this.provideIncreasesMachineRecordsViewProvider = DoubleCheck.provider(IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory.create(builder.increasesMachineRecordsModule));
    // This provider is deliberately left without DoubleCheck, so a new presenter is built for each
    // inject() call.
    this.increasesMachineRecordsPresenterProvider = IncreasesMachineRecordsPresenter_Factory.create(provideIncreasesMachineRecordsModelProvider, provideIncreasesMachineRecordsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(IncreasesMachineRecordsActivity activity) {
    injectIncreasesMachineRecordsActivity(activity);
  }

  private IncreasesMachineRecordsActivity injectIncreasesMachineRecordsActivity(IncreasesMachineRecordsActivity instance) {
    // A new presenter is obtained and written into the activity's mPresenter field via
    // BaseActivity_MembersInjector. The same activity instance is returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, increasesMachineRecordsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IncreasesMachineRecordsModule increasesMachineRecordsModule;

    private AppComponent appComponent;

    private Builder() {}

    public IncreasesMachineRecordsComponent build() {
      // Missing inputs are reported in a fixed order, module first, as an IllegalStateException
      // that names the class's canonical name.
      if (increasesMachineRecordsModule == null) {
        throw new IllegalStateException(IncreasesMachineRecordsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncreasesMachineRecordsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws a NullPointerException here rather than at build(). Repeated
      // calls overwrite the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder increasesMachineRecordsModule(IncreasesMachineRecordsModule increasesMachineRecordsModule) {
      // Same null rule as appComponent(). The module stored here is handed to both module
      // factories in initialize().
      this.increasesMachineRecordsModule = Preconditions.checkNotNull(increasesMachineRecordsModule);
      return this;
    }
  }
}

/*
 * Assembles the dependencies of IdentifyIdCardActivity and injects two of its fields: the
 * presenter and an RxPermissions instance. The Builder must be given both an IdentifyIdCardModule
 * and an AppComponent before build() succeeds. initialize() then links providers in dependency
 * order: AppComponent accessors feed the model, the model feeds the module's contract model, and
 * the module also supplies the view and the permissions object. Everything is created lazily on
 * the first inject() call. Model, view and permissions are cached per component, while the
 * presenter is rebuilt on each injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule_ProvideIdentifyModelFactory;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule_ProvideIdentifyViewFactory;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.IdentifyIdCardModel;
import com.melridor.worthplatform.mvp.model.IdentifyIdCardModel_Factory;
import com.melridor.worthplatform.mvp.presenter.IdentifyIdCardPresenter;
import com.melridor.worthplatform.mvp.presenter.IdentifyIdCardPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyIdCardActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for IdentifyIdCardActivity: wires model, view and presenter
 * from IdentifyIdCardModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIdentifyIdCardComponent implements IdentifyIdCardComponent {
  // Text for the NullPointerException raised when an AppComponent accessor hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<IdentifyIdCardModel> identifyIdCardModelProvider;
  private Provider<IdentifyIdCardContract.Model> provideIdentifyModelProvider;
  private Provider<IdentifyIdCardContract.View> provideIdentifyViewProvider;
  private Provider<RxPermissions> providePermissionsProvider;
  private Provider<IdentifyIdCardPresenter> identifyIdCardPresenterProvider;

  private DaggerIdentifyIdCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas are not memoized. Each get() asks the AppComponent again, and a null answer
    // throws with the NULL message at that moment.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model factory receives the three provider objects as they stand now, so
    // repositoryManagerProvider, gsonProvider and applicationProvider must already be assigned
    // above. DoubleCheck then caches the first model built.
    this.identifyIdCardModelProvider = DoubleCheck.provider(IdentifyIdCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideIdentifyModelProvider = DoubleCheck.provider(IdentifyIdCardModule_ProvideIdentifyModelFactory.create(builder.identifyIdCardModule, identifyIdCardModelProvider));
    this.provideIdentifyViewProvider = DoubleCheck.provider(IdentifyIdCardModule_ProvideIdentifyViewFactory.create(builder.identifyIdCardModule));
    // RxPermissions comes from the module and is cached like the view, so every injection through
    // this component gets the same permissions instance.
    this.providePermissionsProvider = DoubleCheck.provider(IdentifyIdCardModule_ProvidePermissionsFactory.create(builder.identifyIdCardModule));
    // The presenter factory is given the model and view but not the permissions provider. The
    // presenter is not cached, so each get() constructs a fresh one.
    this.identifyIdCardPresenterProvider = IdentifyIdCardPresenter_Factory.create(provideIdentifyModelProvider, provideIdentifyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(IdentifyIdCardActivity activity) {
    injectIdentifyIdCardActivity(activity);
  }

  private IdentifyIdCardActivity injectIdentifyIdCardActivity(IdentifyIdCardActivity instance) {
    // The presenter is fetched and stored first, then mRxPermissions is set through
    // IdentifyIdCardActivity_MembersInjector. Both fields are filled before inject() returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, identifyIdCardPresenterProvider.get());
    IdentifyIdCardActivity_MembersInjector.injectMRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private IdentifyIdCardModule identifyIdCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public IdentifyIdCardComponent build() {
      // The module is checked ahead of appComponent. If both are missing, only
      // IdentifyIdCardModule is named in the exception.
      if (identifyIdCardModule == null) {
        throw new IllegalStateException(IdentifyIdCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyIdCardComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null immediately with a NullPointerException. Calling this setter
      // twice keeps only the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder identifyIdCardModule(IdentifyIdCardModule identifyIdCardModule) {
      this.identifyIdCardModule = Preconditions.checkNotNull(identifyIdCardModule);
      return this;
    }
  }
}

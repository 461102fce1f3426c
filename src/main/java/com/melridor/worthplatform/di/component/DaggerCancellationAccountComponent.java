/*
 * Connects CancellationAccountActivity to a presenter built from app-wide services and a
 * CancellationAccountModule. builder() returns a Builder that must receive both an AppComponent
 * and the module before build succeeds; the constructor then runs initialize once. initialize
 * chains providers in dependency order: lazy AppComponent lookups, a cached model from the
 * repository manager, Gson and Application, the module's contract-typed model and view, and
 * finally an uncached presenter provider. inject pulls one presenter from that provider and stores
 * it on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CancellationAccountModule;
import com.melridor.worthplatform.di.module.CancellationAccountModule_ProvideCancellationAccountModelFactory;
import com.melridor.worthplatform.di.module.CancellationAccountModule_ProvideCancellationAccountViewFactory;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.CancellationAccountModel;
import com.melridor.worthplatform.mvp.model.CancellationAccountModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CancellationAccountPresenter;
import com.melridor.worthplatform.mvp.presenter.CancellationAccountPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.CancellationAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CancellationAccountActivity: wires model, view and presenter
 * from CancellationAccountModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCancellationAccountComponent implements CancellationAccountComponent {
  // Used as the message when checkNotNull finds a null from an AppComponent accessor and throws
  // NullPointerException.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // None of the six AppComponent providers keeps a value; each get() queries the AppComponent
  // again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // The concrete model behind provideCancellationAccountModelProvider, which hands it out as the
  // contract type.
  private Provider<CancellationAccountModel> cancellationAccountModelProvider;
  private Provider<CancellationAccountContract.Model> provideCancellationAccountModelProvider;
  private Provider<CancellationAccountContract.View> provideCancellationAccountViewProvider;
  // No DoubleCheck here, so this component keeps no presenter between injections.
  private Provider<CancellationAccountPresenter> cancellationAccountPresenterProvider;

  private DaggerCancellationAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order is required: create calls take the provider fields by value, so a field must be assigned
  // before the line that passes it on. The builder is read here and not stored.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda captures app; the accessor runs only when get() is called, never during
    // construction.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck ensures the CancellationAccountModel is built once, on first request, and then
    // reused for this component.
    this.cancellationAccountModelProvider = DoubleCheck.provider(CancellationAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCancellationAccountModelProvider = DoubleCheck.provider(CancellationAccountModule_ProvideCancellationAccountModelFactory.create(builder.cancellationAccountModule, cancellationAccountModelProvider));
    // The view provider is cached, so injections from one component share one view.
    this.provideCancellationAccountViewProvider = DoubleCheck.provider(CancellationAccountModule_ProvideCancellationAccountViewFactory.create(builder.cancellationAccountModule));
    // Arguments go in the order create expects: model, view, error handler, Application, image
    // loader, app manager. Example: two inject calls give two presenters over the same model and
    // view.
    this.cancellationAccountPresenterProvider = CancellationAccountPresenter_Factory.create(provideCancellationAccountModelProvider, provideCancellationAccountViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CancellationAccountActivity activity) {
    injectCancellationAccountActivity(activity);
  }

  private CancellationAccountActivity injectCancellationAccountActivity(CancellationAccountActivity instance) {
    // The lazy lookups resolve only now, so a null AppComponent service throws during inject
    // rather than during build.
    BaseActivity_MembersInjector.injectMPresenter(instance, cancellationAccountPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CancellationAccountModule cancellationAccountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing part with IllegalStateException; when both are missing, the message names
     * CancellationAccountModule because it is checked first.
     */
    public CancellationAccountComponent build() {
      if (cancellationAccountModule == null) {
        throw new IllegalStateException(CancellationAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancellationAccountComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException on null, so bad input fails at the setter;
      // repeated calls overwrite.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cancellationAccountModule(CancellationAccountModule cancellationAccountModule) {
      this.cancellationAccountModule = Preconditions.checkNotNull(cancellationAccountModule);
      return this;
    }
  }
}

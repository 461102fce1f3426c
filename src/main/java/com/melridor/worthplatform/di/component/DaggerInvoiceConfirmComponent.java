/*
 * Builds the object graph for InvoiceConfirmActivity from an AppComponent and an
 * InvoiceConfirmModule, and Builder.build requires both. The constructor runs initialize once,
 * which wraps each AppComponent accessor in a Provider and chains those providers into the model,
 * view and presenter factories. Each inject call then gets a presenter from its provider and hands
 * it to the activity through BaseActivity_MembersInjector. The model and view providers cache
 * their instances per component, so every activity injected by the same component shares them.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvoiceConfirmModule;
import com.melridor.worthplatform.di.module.InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory;
import com.melridor.worthplatform.di.module.InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.InvoiceConfirmModel;
import com.melridor.worthplatform.mvp.model.InvoiceConfirmModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvoiceConfirmPresenter;
import com.melridor.worthplatform.mvp.presenter.InvoiceConfirmPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvoiceConfirmActivity: wires model, view and presenter
 * from InvoiceConfirmModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceConfirmComponent implements InvoiceConfirmComponent {
  // Message passed to Preconditions.checkNotNull when an AppComponent accessor returns null, so
  // the resulting NullPointerException names the broken contract.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first get builds the model from the repository manager, Gson
  // and Application, and every later get returns that same instance.
  private Provider<InvoiceConfirmModel> invoiceConfirmModelProvider;
  private Provider<InvoiceConfirmContract.Model> provideInvoiceConfirmModelProvider;
  private Provider<InvoiceConfirmContract.View> provideInvoiceConfirmViewProvider;
  // Not wrapped in DoubleCheck, so nothing here caches the presenter and every get goes back to
  // the factory.
  private Provider<InvoiceConfirmPresenter> invoiceConfirmPresenterProvider;

  private DaggerInvoiceConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda calls the AppComponent accessor on every get rather than once here, and turns a
    // null result into a NullPointerException carrying NULL.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The AppComponent providers must already be assigned, because create receives the current
    // field values; moving this line earlier would pass null providers into the factory.
    this.invoiceConfirmModelProvider = DoubleCheck.provider(InvoiceConfirmModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInvoiceConfirmModelProvider = DoubleCheck.provider(InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory.create(builder.invoiceConfirmModule, invoiceConfirmModelProvider));
    this.provideInvoiceConfirmViewProvider = DoubleCheck.provider(InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory.create(builder.invoiceConfirmModule));
    // The argument order must match the factory's create signature: cached model and view first,
    // then the four AppComponent-backed providers.
    this.invoiceConfirmPresenterProvider = InvoiceConfirmPresenter_Factory.create(provideInvoiceConfirmModelProvider, provideInvoiceConfirmViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InvoiceConfirmActivity activity) {
    injectInvoiceConfirmActivity(activity);
  }

  private InvoiceConfirmActivity injectInvoiceConfirmActivity(InvoiceConfirmActivity instance) {
    // Each call asks the provider for a presenter. For example, injecting two activities with one
    // component makes two presenter get calls, while the model and view behind them come from the
    // same cached instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvoiceConfirmModule invoiceConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming
     * whichever is missing; if both are unset, only the module is reported.
     */
    public InvoiceConfirmComponent build() {
      if (invoiceConfirmModule == null) {
        throw new IllegalStateException(InvoiceConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceConfirmComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value, and only the last one set reaches build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceConfirmModule(InvoiceConfirmModule invoiceConfirmModule) {
      this.invoiceConfirmModule = Preconditions.checkNotNull(invoiceConfirmModule);
      return this;
    }
  }
}

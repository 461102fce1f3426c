/*
 * Produces the dependencies of InvoiceResultsActivity from a caller-supplied AppComponent and
 * InvoiceResultsModule, and Builder.build refuses to proceed without either. initialize runs once
 * per component, turning AppComponent accessors into Providers and linking them into the model,
 * module and presenter factories. inject then obtains a presenter from the chain and sets it on
 * the activity via BaseActivity_MembersInjector. The model and view are created at most once per
 * component and shared across all injections it performs.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvoiceResultsModule;
import com.melridor.worthplatform.di.module.InvoiceResultsModule_ProvideInvoiceResultsModelFactory;
import com.melridor.worthplatform.di.module.InvoiceResultsModule_ProvideInvoiceResultsViewFactory;
import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;
import com.melridor.worthplatform.mvp.model.InvoiceResultsModel;
import com.melridor.worthplatform.mvp.model.InvoiceResultsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvoiceResultsPresenter;
import com.melridor.worthplatform.mvp.presenter.InvoiceResultsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceResultsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvoiceResultsActivity: wires model, view and presenter
 * from InvoiceResultsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceResultsComponent implements InvoiceResultsComponent {
  // Shared message for the NullPointerException raised when the AppComponent returns null for a
  // required dependency.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // On its first get, DoubleCheck builds the model from the repository manager, Gson and
  // Application, and it keeps returning that instance afterwards.
  private Provider<InvoiceResultsModel> invoiceResultsModelProvider;
  private Provider<InvoiceResultsContract.Model> provideInvoiceResultsModelProvider;
  private Provider<InvoiceResultsContract.View> provideInvoiceResultsViewProvider;
  // Plain factory provider without DoubleCheck, so each get is delegated to the factory.
  private Provider<InvoiceResultsPresenter> invoiceResultsPresenterProvider;

  private DaggerInvoiceResultsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The accessor runs on each get, not here, and a null return fails with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Relies on the AppComponent providers being set first, since their values are passed into
    // create now; swapping the order would pass nulls.
    this.invoiceResultsModelProvider = DoubleCheck.provider(InvoiceResultsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInvoiceResultsModelProvider = DoubleCheck.provider(InvoiceResultsModule_ProvideInvoiceResultsModelFactory.create(builder.invoiceResultsModule, invoiceResultsModelProvider));
    this.provideInvoiceResultsViewProvider = DoubleCheck.provider(InvoiceResultsModule_ProvideInvoiceResultsViewFactory.create(builder.invoiceResultsModule));
    // Arguments follow the factory's create order: the cached model and view, then the four
    // AppComponent-backed providers.
    this.invoiceResultsPresenterProvider = InvoiceResultsPresenter_Factory.create(provideInvoiceResultsModelProvider, provideInvoiceResultsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InvoiceResultsActivity activity) {
    injectInvoiceResultsActivity(activity);
  }

  private InvoiceResultsActivity injectInvoiceResultsActivity(InvoiceResultsActivity instance) {
    // A presenter is requested on every call. For example, three activities injected through one
    // component produce three requests that all draw on the same cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceResultsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvoiceResultsModule invoiceResultsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the IllegalStateException
     * mentions only the module.
     */
    public InvoiceResultsComponent build() {
      if (invoiceResultsModule == null) {
        throw new IllegalStateException(InvoiceResultsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceResultsComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException; calling this again
     * overwrites the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceResultsModule(InvoiceResultsModule invoiceResultsModule) {
      this.invoiceResultsModule = Preconditions.checkNotNull(invoiceResultsModule);
      return this;
    }
  }
}

/*
 * Provides InvoiceAssistantActivity with a presenter through a chain of providers rooted in an
 * InvoiceAssistantModule and an AppComponent. build() refuses to continue unless both are set.
 * initialize() then connects AppComponent accessors to the model factory, the model to the
 * module's contract model, and the module to the view. Each inject() call makes a new presenter,
 * which shares the per-component cached model and view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvoiceAssistantModule;
import com.melridor.worthplatform.di.module.InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory;
import com.melridor.worthplatform.di.module.InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.InvoiceAssistantModel;
import com.melridor.worthplatform.mvp.model.InvoiceAssistantModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvoiceAssistantPresenter;
import com.melridor.worthplatform.mvp.presenter.InvoiceAssistantPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceAssistantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvoiceAssistantActivity: wires model, view and presenter
 * from InvoiceAssistantModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceAssistantComponent implements InvoiceAssistantComponent {
  // Used by checkNotNull as the NullPointerException message when an AppComponent accessor returns
  // null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<InvoiceAssistantModel> invoiceAssistantModelProvider;
  private Provider<InvoiceAssistantContract.Model> provideInvoiceAssistantModelProvider;
  private Provider<InvoiceAssistantContract.View> provideInvoiceAssistantViewProvider;
  // The only provider without DoubleCheck in this class, so it yields a distinct presenter on each
  // get().
  private Provider<InvoiceAssistantPresenter> invoiceAssistantPresenterProvider;

  private DaggerInvoiceAssistantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda defers to AppComponent on every get() and caches nothing. The null check runs on
    // each call.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The factory captures the provider objects currently in these three fields, so they must be
    // assigned above. DoubleCheck then returns one InvoiceAssistantModel for the component's
    // lifetime.
    this.invoiceAssistantModelProvider = DoubleCheck.provider(InvoiceAssistantModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module's model method around the cached model and caches the result as well.
    this.provideInvoiceAssistantModelProvider = DoubleCheck.provider(InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory.create(builder.invoiceAssistantModule, invoiceAssistantModelProvider));
    this.provideInvoiceAssistantViewProvider = DoubleCheck.provider(InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory.create(builder.invoiceAssistantModule));
    // Reads all six providers assigned earlier. Moving this line up would pass unassigned fields
    // to the factory.
    this.invoiceAssistantPresenterProvider = InvoiceAssistantPresenter_Factory.create(provideInvoiceAssistantModelProvider, provideInvoiceAssistantViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InvoiceAssistantActivity activity) {
    injectInvoiceAssistantActivity(activity);
  }

  private InvoiceAssistantActivity injectInvoiceAssistantActivity(InvoiceAssistantActivity instance) {
    // Obtains a new presenter and writes it into mPresenter through BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceAssistantPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvoiceAssistantModule invoiceAssistantModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvoiceAssistantComponent build() {
      // The module is validated before appComponent. For example, builder().build() fails with a
      // message naming InvoiceAssistantModule.
      if (invoiceAssistantModule == null) {
        throw new IllegalStateException(InvoiceAssistantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceAssistantComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException right away for null. Setting it twice keeps the
      // last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceAssistantModule(InvoiceAssistantModule invoiceAssistantModule) {
      // The module kept here is shared by both module factories in initialize().
      this.invoiceAssistantModule = Preconditions.checkNotNull(invoiceAssistantModule);
      return this;
    }
  }
}

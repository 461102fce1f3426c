/*
 * Wires InvoiceRecordsActivity's presenter from an AppComponent and an InvoiceRecordsModule, both
 * of which Builder.build insists on. The private constructor calls initialize, which converts
 * AppComponent accessors into Providers and passes them through the model factory, the module's
 * provide methods and the presenter factory. Calling inject fetches a presenter from the resulting
 * provider and places it on the activity through BaseActivity_MembersInjector. Because the model
 * and view providers are DoubleCheck-wrapped, one component hands the same model and view to every
 * activity it injects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvoiceRecordsModule;
import com.melridor.worthplatform.di.module.InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory;
import com.melridor.worthplatform.di.module.InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.InvoiceRecordsModel;
import com.melridor.worthplatform.mvp.model.InvoiceRecordsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvoiceRecordsPresenter;
import com.melridor.worthplatform.mvp.presenter.InvoiceRecordsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceRecordsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvoiceRecordsActivity: wires model, view and presenter
 * from InvoiceRecordsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceRecordsComponent implements InvoiceRecordsComponent {
  // Used as the checkNotNull message for every AppComponent-backed provider below.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Built once on first get from the repository manager, Gson and Application providers;
  // DoubleCheck returns the stored model from then on.
  private Provider<InvoiceRecordsModel> invoiceRecordsModelProvider;
  private Provider<InvoiceRecordsContract.Model> provideInvoiceRecordsModelProvider;
  private Provider<InvoiceRecordsContract.View> provideInvoiceRecordsViewProvider;
  // No DoubleCheck here, so this component keeps no presenter instance of its own.
  private Provider<InvoiceRecordsPresenter> invoiceRecordsPresenterProvider;

  private DaggerInvoiceRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each get re-reads the AppComponent accessor; a null result throws NullPointerException with
    // the NULL text at that point.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Depends on the fields assigned just above, because create captures their current references;
    // reordering these lines would hand the factory nulls.
    this.invoiceRecordsModelProvider = DoubleCheck.provider(InvoiceRecordsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInvoiceRecordsModelProvider = DoubleCheck.provider(InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory.create(builder.invoiceRecordsModule, invoiceRecordsModelProvider));
    this.provideInvoiceRecordsViewProvider = DoubleCheck.provider(InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory.create(builder.invoiceRecordsModule));
    // Parameter order follows the factory's create: cached model and view, then error handler,
    // Application, image loader and app manager.
    this.invoiceRecordsPresenterProvider = InvoiceRecordsPresenter_Factory.create(provideInvoiceRecordsModelProvider, provideInvoiceRecordsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InvoiceRecordsActivity activity) {
    injectInvoiceRecordsActivity(activity);
  }

  private InvoiceRecordsActivity injectInvoiceRecordsActivity(InvoiceRecordsActivity instance) {
    // One presenter get per injection. For example, two activities injected by one component mean
    // two get calls over one shared model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceRecordsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvoiceRecordsModule invoiceRecordsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the module if it is unset, otherwise naming
     * AppComponent if that is unset.
     */
    public InvoiceRecordsComponent build() {
      if (invoiceRecordsModule == null) {
        throw new IllegalStateException(InvoiceRecordsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceRecordsComponent(this);
    }

    /**
     * Null is refused immediately with a NullPointerException; a second call simply replaces the
     * stored component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceRecordsModule(InvoiceRecordsModule invoiceRecordsModule) {
      this.invoiceRecordsModule = Preconditions.checkNotNull(invoiceRecordsModule);
      return this;
    }
  }
}

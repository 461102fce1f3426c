/*
 * Assembles the dependencies of InvoiceDetailsActivity from an AppComponent and an
 * InvoiceDetailsModule that the caller must set on Builder before build. Construction runs
 * initialize, which adapts the AppComponent accessors into Providers and feeds them, in order,
 * into the model, module and presenter factories. A later inject call pulls a presenter from that
 * chain and stores it into the activity via BaseActivity_MembersInjector. The model and view
 * instances are cached for the life of the component and shared by all activities it injects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvoiceDetailsModule;
import com.melridor.worthplatform.di.module.InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory;
import com.melridor.worthplatform.di.module.InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory;
import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;
import com.melridor.worthplatform.mvp.model.InvoiceDetailsModel;
import com.melridor.worthplatform.mvp.model.InvoiceDetailsModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvoiceDetailsPresenter;
import com.melridor.worthplatform.mvp.presenter.InvoiceDetailsPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvoiceDetailsActivity: wires model, view and presenter
 * from InvoiceDetailsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceDetailsComponent implements InvoiceDetailsComponent {
  // Text of the NullPointerException thrown when an AppComponent accessor yields null where a
  // value is required.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck memoizes this provider: the repository manager, Gson and Application are read on
  // the first get only, and that one model is reused afterwards.
  private Provider<InvoiceDetailsModel> invoiceDetailsModelProvider;
  private Provider<InvoiceDetailsContract.Model> provideInvoiceDetailsModelProvider;
  private Provider<InvoiceDetailsContract.View> provideInvoiceDetailsViewProvider;
  // Left uncached, so any reuse of presenters is up to the factory rather than this component.
  private Provider<InvoiceDetailsPresenter> invoiceDetailsPresenterProvider;

  private DaggerInvoiceDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The AppComponent is consulted lazily, on each get, and a null answer fails there with the
    // NULL message instead of at construction.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must come after the three AppComponent providers are assigned, since create takes their
    // values at this moment and would otherwise receive nulls.
    this.invoiceDetailsModelProvider = DoubleCheck.provider(InvoiceDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInvoiceDetailsModelProvider = DoubleCheck.provider(InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory.create(builder.invoiceDetailsModule, invoiceDetailsModelProvider));
    this.provideInvoiceDetailsViewProvider = DoubleCheck.provider(InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory.create(builder.invoiceDetailsModule));
    // The factory gets the cached model and view followed by the error handler, Application, image
    // loader and app manager providers, matching its create parameters.
    this.invoiceDetailsPresenterProvider = InvoiceDetailsPresenter_Factory.create(provideInvoiceDetailsModelProvider, provideInvoiceDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(InvoiceDetailsActivity activity) {
    injectInvoiceDetailsActivity(activity);
  }

  private InvoiceDetailsActivity injectInvoiceDetailsActivity(InvoiceDetailsActivity instance) {
    // Each injection triggers one presenter get. For example, injecting three activities yields
    // three presenter requests, all backed by the single cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceDetailsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InvoiceDetailsModule invoiceDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The order of checks decides the error: a missing module is reported before a missing
     * AppComponent, each as IllegalStateException.
     */
    public InvoiceDetailsComponent build() {
      if (invoiceDetailsModule == null) {
        throw new IllegalStateException(InvoiceDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceDetailsComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException rather than later in build; repeated
     * calls overwrite, so the last value wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invoiceDetailsModule(InvoiceDetailsModule invoiceDetailsModule) {
      this.invoiceDetailsModule = Preconditions.checkNotNull(invoiceDetailsModule);
      return this;
    }
  }
}

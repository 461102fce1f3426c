/*
 * Connects ApplyInvoiceActivity to a presenter built from an ApplyInvoiceModule and an
 * AppComponent. The caller fills the Builder with both, calls build, and passes the activity to
 * inject. initialize converts AppComponent accessors into null-checked providers, layers cached
 * model and view providers on them, and ends with an uncached presenter factory fed by six of
 * those providers. inject draws one presenter from that factory into the activity's mPresenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ApplyInvoiceModule;
import com.melridor.worthplatform.di.module.ApplyInvoiceModule_ProvideApplyInvoiceModelFactory;
import com.melridor.worthplatform.di.module.ApplyInvoiceModule_ProvideApplyInvoiceViewFactory;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.ApplyInvoiceModel;
import com.melridor.worthplatform.mvp.model.ApplyInvoiceModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ApplyInvoicePresenter;
import com.melridor.worthplatform.mvp.presenter.ApplyInvoicePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ApplyInvoiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ApplyInvoiceActivity: wires model, view and presenter
 * from ApplyInvoiceModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyInvoiceComponent implements ApplyInvoiceComponent {
  // Message attached to the NullPointerException thrown when an AppComponent accessor returns
  // null. The check runs at each get(), not at build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached with DoubleCheck, so every presenter from this component is built over the same model
  // instance.
  private Provider<ApplyInvoiceModel> applyInvoiceModelProvider;
  private Provider<ApplyInvoiceContract.Model> provideApplyInvoiceModelProvider;
  private Provider<ApplyInvoiceContract.View> provideApplyInvoiceViewProvider;
  private Provider<ApplyInvoicePresenter> applyInvoicePresenterProvider;

  private DaggerApplyInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call stores the provider references it receives at that moment, so assignments
  // must follow this order. Moving the presenter factory above the providers it takes would leave
  // it holding nulls.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.applyInvoiceModelProvider = DoubleCheck.provider(ApplyInvoiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyInvoiceModelProvider = DoubleCheck.provider(ApplyInvoiceModule_ProvideApplyInvoiceModelFactory.create(builder.applyInvoiceModule, applyInvoiceModelProvider));
    // The module supplies the view, and the cache keeps it for the life of the component, shared
    // by every presenter made here.
    this.provideApplyInvoiceViewProvider = DoubleCheck.provider(ApplyInvoiceModule_ProvideApplyInvoiceViewFactory.create(builder.applyInvoiceModule));
    // Held without DoubleCheck, so the component caches no presenter and each get() goes back to
    // the factory. For example, two injects give two presenters sharing one model and one view.
    this.applyInvoicePresenterProvider = ApplyInvoicePresenter_Factory.create(provideApplyInvoiceModelProvider, provideApplyInvoiceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ApplyInvoiceActivity activity) {
    injectApplyInvoiceActivity(activity);
  }

  // Pulls a presenter from the factory and writes it into the activity's mPresenter via the base
  // activity injector. The returned activity is the same object and is ignored by inject.
  private ApplyInvoiceActivity injectApplyInvoiceActivity(ApplyInvoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, applyInvoicePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplyInvoiceModule applyInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent must be present, or build throws IllegalStateException
     * with the missing type's canonical name.
     */
    public ApplyInvoiceComponent build() {
      if (applyInvoiceModule == null) {
        throw new IllegalStateException(ApplyInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyInvoiceComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, and a second call overwrites the first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder applyInvoiceModule(ApplyInvoiceModule applyInvoiceModule) {
      this.applyInvoiceModule = Preconditions.checkNotNull(applyInvoiceModule);
      return this;
    }
  }
}

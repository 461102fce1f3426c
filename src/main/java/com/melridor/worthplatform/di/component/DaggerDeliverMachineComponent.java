/*
 * Builds a DeliverMachinePresenter and stores it in a DeliverMachineActivity. A caller gets a
 * Builder, sets a DeliverMachineModule and an AppComponent, and calls build(), which throws if
 * either is missing; the private constructor runs initialize() to wire AppComponent-backed
 * providers into cached model and view providers. Each inject() call creates a fresh presenter,
 * passing all six dependencies through its constructor. The model and view are built once and
 * reused by every presenter from the same component, while the other four services are fetched
 * from the AppComponent on each presenter creation.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.DeliverMachineModule;
import com.melridor.worthplatform.di.module.DeliverMachineModule_ProvideDeliverMachineModelFactory;
import com.melridor.worthplatform.di.module.DeliverMachineModule_ProvideDeliverMachineViewFactory;
import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.DeliverMachineModel;
import com.melridor.worthplatform.mvp.model.DeliverMachineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.DeliverMachinePresenter;
import com.melridor.worthplatform.mvp.ui.activity.DeliverMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for DeliverMachineActivity: wires model, view and presenter
 * from DeliverMachineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeliverMachineComponent implements DeliverMachineComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor returns null as a
  // provider is read.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers hold nothing themselves: each get() asks the AppComponent again and fails fast
  // with NULL if the answer is null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the DeliverMachineModel is created on first use and reused for the
  // rest of this component's life.
  private Provider<DeliverMachineModel> deliverMachineModelProvider;
  private Provider<DeliverMachineContract.Model> provideDeliverMachineModelProvider;
  private Provider<DeliverMachineContract.View> provideDeliverMachineViewProvider;

  private DaggerDeliverMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DeliverMachinePresenter getDeliverMachinePresenter() {
    // Constructor injection only: all six dependencies are passed here and nothing else is set on
    // the presenter afterwards.
    return new DeliverMachinePresenter(provideDeliverMachineModelProvider.get(), provideDeliverMachineViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas capture app rather than builder, so the component does not keep the Builder
    // alive.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must follow the repository manager, Gson and application assignments; the factory keeps
    // these references, and a null one would throw on the first get().
    this.deliverMachineModelProvider = DoubleCheck.provider(DeliverMachineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method sits on top of the cached model and is cached again, so it runs
    // at most once per component.
    this.provideDeliverMachineModelProvider = DoubleCheck.provider(DeliverMachineModule_ProvideDeliverMachineModelFactory.create(builder.deliverMachineModule, deliverMachineModelProvider));
    this.provideDeliverMachineViewProvider = DoubleCheck.provider(DeliverMachineModule_ProvideDeliverMachineViewFactory.create(builder.deliverMachineModule));
  }

  @Override
  public void inject(DeliverMachineActivity activity) {
    // Each call creates a new presenter; repeated calls reuse the cached model and view rather
    // than creating new ones.
    injectDeliverMachineActivity(activity);
  }

  private DeliverMachineActivity injectDeliverMachineActivity(DeliverMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDeliverMachinePresenter());
    return instance;
  }

  public static final class Builder {
    private DeliverMachineModule deliverMachineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a Builder with nothing set reports
     * "com.melridor.worthplatform.di.module.DeliverMachineModule must be set".
     */
    public DeliverMachineComponent build() {
      if (deliverMachineModule == null) {
        throw new IllegalStateException(DeliverMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliverMachineComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; calling the setter again
      // overwrites the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder deliverMachineModule(DeliverMachineModule deliverMachineModule) {
      this.deliverMachineModule = Preconditions.checkNotNull(deliverMachineModule);
      return this;
    }
  }
}

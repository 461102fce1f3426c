/*
 * Assembles what a MachineActiveListFragment needs and hands it its presenter. The Builder
 * collects an AppComponent and a MachineActiveListModule, and build() refuses to continue unless
 * both are present. The constructor then runs initialize once to chain providers together.
 * AppComponent accessors feed the model, the module wraps that model as the contract model and
 * supplies the view, and those two plus four more AppComponent values feed the presenter factory.
 * A later inject call pulls a presenter through this chain and sets it on the fragment.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineActiveListModule;
import com.melridor.worthplatform.di.module.MachineActiveListModule_ProvideMachineActiveListModelFactory;
import com.melridor.worthplatform.di.module.MachineActiveListModule_ProvideMachineActiveListViewFactory;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.MachineActiveListModel;
import com.melridor.worthplatform.mvp.model.MachineActiveListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineActiveListPresenter;
import com.melridor.worthplatform.mvp.presenter.MachineActiveListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.MachineActiveListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineActiveListFragment: wires model, view and presenter
 * from MachineActiveListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineActiveListComponent implements MachineActiveListComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null; the
  // check runs on each provider get() call, not when the component is built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // All providers are assigned once in initialize and never reassigned; the six
  // AppComponent-backed ones ask the AppComponent again on every get(), while the model and view
  // ones are cached.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineActiveListModel> machineActiveListModelProvider;
  private Provider<MachineActiveListContract.Model> provideMachineActiveListModelProvider;
  private Provider<MachineActiveListContract.View> provideMachineActiveListViewProvider;
  private Provider<MachineActiveListPresenter> machineActiveListPresenterProvider;

  // Only Builder.build() can reach this constructor, and it has already rejected a missing module
  // or AppComponent, so initialize reads both without checking them.
  private DaggerMachineActiveListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Each lambda captures the local app rather than the builder, so setting a new AppComponent on
    // the builder after build() does not affect this component.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first model it produces and returns that same object afterwards, so
    // every presenter from this component shares one model.
    this.machineActiveListModelProvider = DoubleCheck.provider(MachineActiveListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This has to stay after the model provider is assigned, because create receives the field's
    // value at this moment; swapping the two lines would pass null.
    this.provideMachineActiveListModelProvider = DoubleCheck.provider(MachineActiveListModule_ProvideMachineActiveListModelFactory.create(builder.machineActiveListModule, machineActiveListModelProvider));
    // The view is cached as well, so repeated injections reuse the module's view object.
    this.provideMachineActiveListViewProvider = DoubleCheck.provider(MachineActiveListModule_ProvideMachineActiveListViewFactory.create(builder.machineActiveListModule));
    // Assigned last because it reads four providers set above; it gets no DoubleCheck wrapper, so
    // any reuse of presenters depends on the factory alone.
    this.machineActiveListPresenterProvider = MachineActiveListPresenter_Factory.create(provideMachineActiveListModelProvider, provideMachineActiveListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineActiveListFragment fragment) {
    // The helper's return value is discarded; the call is made only for the field it sets.
    injectMachineActiveListFragment(fragment);
  }

  private MachineActiveListFragment injectMachineActiveListFragment(MachineActiveListFragment instance) {
    // A presenter is requested on every inject call, but the model and view behind it remain the
    // cached instances.
    BaseFragment_MembersInjector.injectMPresenter(instance, machineActiveListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineActiveListModule machineActiveListModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachineActiveListComponent build() {
      // The module is checked before the AppComponent, so when both are missing only the module is
      // reported; for example, setting just appComponent yields
      // "com.melridor.worthplatform.di.module.MachineActiveListModule must be set".
      if (machineActiveListModule == null) {
        throw new IllegalStateException(MachineActiveListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineActiveListComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; calling again replaces the earlier
     * value, and the setters may be called in either order.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineActiveListModule(MachineActiveListModule machineActiveListModule) {
      this.machineActiveListModule = Preconditions.checkNotNull(machineActiveListModule);
      return this;
    }
  }
}

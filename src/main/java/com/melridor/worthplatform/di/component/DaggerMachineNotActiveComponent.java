/*
 * Supplies a MachineNotActiveFragment with its presenter by chaining providers built from an
 * AppComponent and a MachineNotActiveModule. Callers go through builder(), set both inputs, and
 * call build(), which throws if either is missing before it constructs the component. initialize
 * then links the pieces: repository manager, Gson and Application produce the model, the module
 * exposes it as the contract model and provides the view, and the presenter factory combines them
 * with the error handler, image loader and app manager. inject asks for a presenter and stores it
 * on the fragment.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineNotActiveModule;
import com.melridor.worthplatform.di.module.MachineNotActiveModule_ProvideMachineNotActiveModelFactory;
import com.melridor.worthplatform.di.module.MachineNotActiveModule_ProvideMachineNotActiveViewFactory;
import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;
import com.melridor.worthplatform.mvp.model.MachineNotActiveModel;
import com.melridor.worthplatform.mvp.model.MachineNotActiveModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineNotActivePresenter;
import com.melridor.worthplatform.mvp.presenter.MachineNotActivePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.MachineNotActiveFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineNotActiveFragment: wires model, view and presenter
 * from MachineNotActiveModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineNotActiveComponent implements MachineNotActiveComponent {
  // Text of the NullPointerException thrown when the AppComponent hands back null; this is checked
  // lazily inside each provider, at get() time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Fields are written only in initialize; the AppComponent-backed providers do no caching of
  // their own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineNotActiveModel> machineNotActiveModelProvider;
  private Provider<MachineNotActiveContract.Model> provideMachineNotActiveModelProvider;
  private Provider<MachineNotActiveContract.View> provideMachineNotActiveViewProvider;
  private Provider<MachineNotActivePresenter> machineNotActivePresenterProvider;

  // Private so that the null checks in Builder.build() cannot be skipped; initialize relies on
  // both builder fields being set.
  private DaggerMachineNotActiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambdas close over the final local app, so the component is unaffected by anything done
    // to the builder after build().
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Wrapped in DoubleCheck so that only one model is created per component; every later request
    // returns that same model.
    this.machineNotActiveModelProvider = DoubleCheck.provider(MachineNotActiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The order of these assignments matters, because each create call copies the current field
    // value; moving this line above the model provider would hand the factory null.
    this.provideMachineNotActiveModelProvider = DoubleCheck.provider(MachineNotActiveModule_ProvideMachineNotActiveModelFactory.create(builder.machineNotActiveModule, machineNotActiveModelProvider));
    // The view supplied by the module is cached, so all injections through this component see the
    // same view.
    this.provideMachineNotActiveViewProvider = DoubleCheck.provider(MachineNotActiveModule_ProvideMachineNotActiveViewFactory.create(builder.machineNotActiveModule));
    // Must come after every provider it takes; it has no DoubleCheck wrapper, so this component
    // adds no caching for presenters.
    this.machineNotActivePresenterProvider = MachineNotActivePresenter_Factory.create(provideMachineNotActiveModelProvider, provideMachineNotActiveViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineNotActiveFragment fragment) {
    // The injected fragment that the helper returns is not used here.
    injectMachineNotActiveFragment(fragment);
  }

  private MachineNotActiveFragment injectMachineNotActiveFragment(MachineNotActiveFragment instance) {
    // Each inject call fetches a presenter from the uncached provider, while the model and view
    // inside it stay the shared ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, machineNotActivePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineNotActiveModule machineNotActiveModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachineNotActiveComponent build() {
      // Because the module is tested first, a builder missing both inputs reports only
      // "com.melridor.worthplatform.di.module.MachineNotActiveModule must be set".
      if (machineNotActiveModule == null) {
        throw new IllegalStateException(MachineNotActiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineNotActiveComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException instead of at build(); a second call
     * overwrites the first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineNotActiveModule(MachineNotActiveModule machineNotActiveModule) {
      this.machineNotActiveModule = Preconditions.checkNotNull(machineNotActiveModule);
      return this;
    }
  }
}

/*
 * Supplies a MachineOperationDetailActivity with two things, a presenter and an RxPermissions
 * object. Both come from providers chained together once, when the Builder's build() succeeds with
 * an AppComponent and a MachineOperationDetailModule. In that chain, AppComponent accessors create
 * the model, the module wraps it as the contract model and supplies the view and the
 * RxPermissions, and the presenter factory combines model, view and four further AppComponent
 * values. inject first sets the presenter through the base-activity injector and then sets the
 * permissions through the activity's own injector.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.MachineOperationDetailModel;
import com.melridor.worthplatform.mvp.model.MachineOperationDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineOperationDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.MachineOperationDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MachineOperationDetailActivity;
import com.melridor.worthplatform.mvp.ui.activity.MachineOperationDetailActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineOperationDetailActivity: wires model, view and presenter
 * from MachineOperationDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineOperationDetailComponent implements MachineOperationDetailComponent {
  // Message used when an AppComponent accessor returns null; the failure appears when a provider's
  // get() runs, not during build().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each field is set once by initialize; model, view and permissions providers cache their value,
  // and the AppComponent-backed ones call the AppComponent on every get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineOperationDetailModel> machineOperationDetailModelProvider;
  private Provider<MachineOperationDetailContract.Model> provideMachineOperationDetailModelProvider;
  private Provider<MachineOperationDetailContract.View> provideMachineOperationDetailViewProvider;
  private Provider<RxPermissions> providePermissionsProvider;
  private Provider<MachineOperationDetailPresenter> machineOperationDetailPresenterProvider;

  // Reachable only from Builder.build(), after both required inputs have been checked, so
  // initialize does not check them again.
  private DaggerMachineOperationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Capturing the local app makes the component independent of the builder once construction
    // finishes.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck returns the first model on every later call, so all presenters made by this
    // component share it.
    this.machineOperationDetailModelProvider = DoubleCheck.provider(MachineOperationDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This must follow the model provider's assignment, since create takes that field's value
    // right now; reordering would pass null into the factory.
    this.provideMachineOperationDetailModelProvider = DoubleCheck.provider(MachineOperationDetailModule_ProvideMachineOperationDetailModelFactory.create(builder.machineOperationDetailModule, machineOperationDetailModelProvider));
    // The view is cached, so every injection through this component receives the same view from
    // the module.
    this.provideMachineOperationDetailViewProvider = DoubleCheck.provider(MachineOperationDetailModule_ProvideMachineOperationDetailViewFactory.create(builder.machineOperationDetailModule));
    // RxPermissions is cached per component, so every activity injected by this component gets the
    // same object; the presenter factory is not given it.
    this.providePermissionsProvider = DoubleCheck.provider(MachineOperationDetailModule_ProvidePermissionsFactory.create(builder.machineOperationDetailModule));
    // Placed last because it needs the model and view providers above; it has no DoubleCheck
    // wrapper, so presenter reuse depends only on the factory.
    this.machineOperationDetailPresenterProvider = MachineOperationDetailPresenter_Factory.create(provideMachineOperationDetailModelProvider, provideMachineOperationDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineOperationDetailActivity activity) {
    // The returned activity is discarded; only the fields set on it matter.
    injectMachineOperationDetailActivity(activity);
  }

  private MachineOperationDetailActivity injectMachineOperationDetailActivity(MachineOperationDetailActivity instance) {
    // The presenter goes into the field the base activity declares; a fresh provider call happens
    // on each inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, machineOperationDetailPresenterProvider.get());
    // The activity's own injector sets this field after the presenter, and it always receives the
    // single cached RxPermissions.
    MachineOperationDetailActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineOperationDetailModule machineOperationDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public MachineOperationDetailComponent build() {
      // The module is checked first, so with both missing the message is
      // "com.melridor.worthplatform.di.module.MachineOperationDetailModule must be set".
      if (machineOperationDetailModule == null) {
        throw new IllegalStateException(MachineOperationDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineOperationDetailComponent(this);
    }

    /**
     * A null argument is rejected immediately with NullPointerException; calling again replaces
     * the earlier value, in any order relative to the other setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineOperationDetailModule(MachineOperationDetailModule machineOperationDetailModule) {
      this.machineOperationDetailModule = Preconditions.checkNotNull(machineOperationDetailModule);
      return this;
    }
  }
}

/*
 * Builds the object graph for MachineTypeActivity and hands the activity a presenter. A Builder
 * collects a MachineTypeModule and an AppComponent, and build() checks that both are set.
 * initialize() then turns them into a chain of Provider fields. App-wide services are read lazily
 * from the AppComponent, the model and view are cached once per component instance, and the
 * presenter is made fresh from those providers. After building, inject() is the only way in.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MachineTypeModule;
import com.melridor.worthplatform.di.module.MachineTypeModule_ProvideMachineTypeModelFactory;
import com.melridor.worthplatform.di.module.MachineTypeModule_ProvideMachineTypeViewFactory;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.MachineTypeModel;
import com.melridor.worthplatform.mvp.model.MachineTypeModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MachineTypePresenter;
import com.melridor.worthplatform.mvp.presenter.MachineTypePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MachineTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MachineTypeActivity: wires model, view and presenter
 * from MachineTypeModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMachineTypeComponent implements MachineTypeComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null at the
  // moment one of the providers below is asked for a value.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<MachineTypeModel> machineTypeModelProvider;
  private Provider<MachineTypeContract.Model> provideMachineTypeModelProvider;
  private Provider<MachineTypeContract.View> provideMachineTypeViewProvider;
  private Provider<MachineTypePresenter> machineTypePresenterProvider;

  private DaggerMachineTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters here. Each factory keeps the provider objects passed to it, so a
  // field must be set before the line that passes it on. Moving the model line above the lambdas
  // would hand the factory null providers.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas call the AppComponent again on every get(). Nothing is read from it during
    // initialization, and a null result fails only when a presenter is being built.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck builds the model from the repository manager, Gson and Application on the first
    // get(). It returns that same instance on every later call, including concurrent ones.
    this.machineTypeModelProvider = DoubleCheck.provider(MachineTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMachineTypeModelProvider = DoubleCheck.provider(MachineTypeModule_ProvideMachineTypeModelFactory.create(builder.machineTypeModule, machineTypeModelProvider));
    this.provideMachineTypeViewProvider = DoubleCheck.provider(MachineTypeModule_ProvideMachineTypeViewFactory.create(builder.machineTypeModule));
    // This provider is not wrapped in DoubleCheck, so each get() builds a new
    // MachineTypePresenter, always around the same cached model and view.
    this.machineTypePresenterProvider = MachineTypePresenter_Factory.create(provideMachineTypeModelProvider, provideMachineTypeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MachineTypeActivity activity) {
    injectMachineTypeActivity(activity);
  }

  private MachineTypeActivity injectMachineTypeActivity(MachineTypeActivity instance) {
    // This get() sets off the lazy chain. Calling inject twice on one component gives each
    // activity its own presenter, but both share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, machineTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MachineTypeModule machineTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing setter shows up here as an IllegalStateException naming the type. Passing null to
     * a setter fails earlier, inside checkNotNull. Calling a setter twice keeps only the last
     * value.
     */
    public MachineTypeComponent build() {
      if (machineTypeModule == null) {
        throw new IllegalStateException(MachineTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMachineTypeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder machineTypeModule(MachineTypeModule machineTypeModule) {
      this.machineTypeModule = Preconditions.checkNotNull(machineTypeModule);
      return this;
    }
  }
}

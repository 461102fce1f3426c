/*
 * Assembles the dependencies of ChangeMachineDetailActivity. A Builder gathers a
 * ChangeMachineDetailModule and an AppComponent, and build() insists on both. initialize() links
 * the AppComponent-backed providers into the model factory, the module's model, view and
 * permissions factories, and the presenter factory. inject() then fills the activity's presenter,
 * new on each call, and its RxPermissions, shared by the whole component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule_ProvidePermissionsFactory;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeMachineDetailModel;
import com.melridor.worthplatform.mvp.model.ChangeMachineDetailModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeMachineDetailPresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeMachineDetailPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMachineDetailActivity;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMachineDetailActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeMachineDetailActivity: wires model, view and presenter
 * from ChangeMachineDetailModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeMachineDetailComponent implements ChangeMachineDetailComponent {
  // Used as the checkNotNull message whenever AppComponent returns null to a provider, turning
  // that into a NullPointerException with this text.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These re-ask AppComponent on each get(); nothing is cached at this level, so a null accessor
  // fails on every use, not just once.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized by DoubleCheck: the first get() builds and later calls reuse, giving one model,
  // contract model and view per component.
  private Provider<ChangeMachineDetailModel> changeMachineDetailModelProvider;
  private Provider<ChangeMachineDetailContract.Model> provideChangeMachineDetailModelProvider;
  private Provider<ChangeMachineDetailContract.View> provideChangeMachineDetailViewProvider;
  // A single RxPermissions for this component, handed to every activity it injects.
  private Provider<RxPermissions> providePermissionsProvider;
  // Each get() constructs a new ChangeMachineDetailPresenter; nothing caches it.
  private Provider<ChangeMachineDetailPresenter> changeMachineDetailPresenterProvider;

  private DaggerChangeMachineDetailComponent(Builder builder) {
    initialize(builder);
  }

  // Returns an empty builder; both setters must be called before build().
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Held in a local that the lambdas capture, so the builder can be discarded or changed after
    // build() without affecting these providers.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Every create() keeps the provider references it is given, so this line must stay below the
    // lambdas it takes, or it would receive nulls.
    this.changeMachineDetailModelProvider = DoubleCheck.provider(ChangeMachineDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideChangeMachineDetailModelProvider = DoubleCheck.provider(ChangeMachineDetailModule_ProvideChangeMachineDetailModelFactory.create(builder.changeMachineDetailModule, changeMachineDetailModelProvider));
    this.provideChangeMachineDetailViewProvider = DoubleCheck.provider(ChangeMachineDetailModule_ProvideChangeMachineDetailViewFactory.create(builder.changeMachineDetailModule));
    // Created from the module alone; it never reaches the presenter and is used only when
    // injecting the activity.
    this.providePermissionsProvider = DoubleCheck.provider(ChangeMachineDetailModule_ProvidePermissionsFactory.create(builder.changeMachineDetailModule));
    // Presenter dependencies are the two memoized module providers plus four AppComponent
    // providers; gson and the repository manager are used only by the model factory.
    this.changeMachineDetailPresenterProvider = ChangeMachineDetailPresenter_Factory.create(provideChangeMachineDetailModelProvider, provideChangeMachineDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeMachineDetailActivity activity) {
    injectChangeMachineDetailActivity(activity);
  }

  private ChangeMachineDetailActivity injectChangeMachineDetailActivity(ChangeMachineDetailActivity instance) {
    // A second inject on the same activity overwrites mPresenter with a new presenter, while the
    // RxPermissions passed next is the same object both times.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeMachineDetailPresenterProvider.get());
    ChangeMachineDetailActivity_MembersInjector.injectRxPermissions(instance, providePermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeMachineDetailModule changeMachineDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so a builder with neither set reports
     * ChangeMachineDetailModule.
     */
    public ChangeMachineDetailComponent build() {
      if (changeMachineDetailModule == null) {
        throw new IllegalStateException(ChangeMachineDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeMachineDetailComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException; a repeated call replaces the earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeMachineDetailModule(ChangeMachineDetailModule changeMachineDetailModule) {
      // The same null rule as appComponent() applies; the module given here is the one every
      // module factory in initialize() receives.
      this.changeMachineDetailModule = Preconditions.checkNotNull(changeMachineDetailModule);
      return this;
    }
  }
}

/*
 * Assembles the dependencies for one OrganizationMachineNoActiveFragment. The Builder collects the
 * module and the AppComponent, initialize turns them into a chain of providers, and inject pulls a
 * presenter from that chain and gives it to the fragment. Services from the AppComponent feed a
 * cached model. The module turns that model into the contract's Model and also supplies the View,
 * and both then reach the presenter along with more AppComponent services. The model and view are
 * cached per component instance, so the calls must run in order: builder setters, then build, then
 * inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationMachineNoActiveModule;
import com.melridor.worthplatform.di.module.OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory;
import com.melridor.worthplatform.di.module.OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineNoActiveModel;
import com.melridor.worthplatform.mvp.model.OrganizationMachineNoActiveModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineNoActivePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineNoActivePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationMachineNoActiveFragment: wires model, view and presenter
 * from OrganizationMachineNoActiveModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationMachineNoActiveComponent implements OrganizationMachineNoActiveComponent {
  // Message used by every AppComponent null check, so a null service fails with this text when a
  // provider's get runs, not when build runs.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<OrganizationMachineNoActiveModel> organizationMachineNoActiveModelProvider;
  // Cached, so the contract Model that the module returns is reused by every presenter this
  // component makes.
  private Provider<OrganizationMachineNoActiveContract.Model> provideOrganizationMachineNoActiveModelProvider;
  private Provider<OrganizationMachineNoActiveContract.View> provideOrganizationMachineNoActiveViewProvider;
  // Not wrapped in DoubleCheck, so this class never caches the presenter; each get goes back to
  // the factory.
  private Provider<OrganizationMachineNoActivePresenter> organizationMachineNoActivePresenterProvider;

  private DaggerOrganizationMachineNoActiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Line order matters: each factory call reads the provider fields as they are at that moment, so
  // moving a line above the assignment of a provider it uses would hand null to that factory.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // These lambdas call the AppComponent on every get and cache nothing; if gson() returns null,
    // for example, the failure appears the first time the model is built, not here.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck memoizes: the first get builds the model from the repository manager, Gson and
    // application, and every later get on this component returns that same object.
    this.organizationMachineNoActiveModelProvider = DoubleCheck.provider(OrganizationMachineNoActiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrganizationMachineNoActiveModelProvider = DoubleCheck.provider(OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveModelFactory.create(builder.organizationMachineNoActiveModule, organizationMachineNoActiveModelProvider));
    // Depends only on the module, so every presenter gets the view the module was constructed
    // with.
    this.provideOrganizationMachineNoActiveViewProvider = DoubleCheck.provider(OrganizationMachineNoActiveModule_ProvideOrganizationMachineNoActiveViewFactory.create(builder.organizationMachineNoActiveModule));
    // The application feeds both the model and the presenter, while the error handler, image
    // loader and app manager reach only the presenter.
    this.organizationMachineNoActivePresenterProvider = OrganizationMachineNoActivePresenter_Factory.create(provideOrganizationMachineNoActiveModelProvider, provideOrganizationMachineNoActiveViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationMachineNoActiveFragment fragment) {
    // Injecting two fragments with one component makes two presenter requests, and both presenters
    // share the single cached model and view.
    injectOrganizationMachineNoActiveFragment(fragment);
  }

  private OrganizationMachineNoActiveFragment injectOrganizationMachineNoActiveFragment(OrganizationMachineNoActiveFragment instance) {
    // The base fragment's members injector puts the presenter on the instance; nothing else is
    // injected here.
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationMachineNoActivePresenterProvider.get());
    return instance;
  }

  // build may be called more than once; each call creates a separate component with its own cached
  // model and view.
  public static final class Builder {
    private OrganizationMachineNoActiveModule organizationMachineNoActiveModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationMachineNoActiveComponent build() {
      // The module is checked before the AppComponent, so when both are missing the exception
      // names the module.
      if (organizationMachineNoActiveModule == null) {
        throw new IllegalStateException(OrganizationMachineNoActiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, which only wires providers; no model, view or presenter
      // exists until the first inject.
      return new DaggerOrganizationMachineNoActiveComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationMachineNoActiveModule(OrganizationMachineNoActiveModule organizationMachineNoActiveModule) {
      this.organizationMachineNoActiveModule = Preconditions.checkNotNull(organizationMachineNoActiveModule);
      return this;
    }
  }
}

/*
 * Gives OrganizationChangeBindOrderPageFragment its presenter from a graph built over an
 * AppComponent and an OrganizationChangeBindOrderPageModule. The Builder collects both
 * dependencies, build rejects a missing one, and the private constructor runs initialize once to
 * link the providers in dependency order. AppComponent services create
 * OrganizationChangeBindOrderPageModel, the module's factories derive the contract Model from it
 * and supply the View, and the presenter factory combines those with the error handler,
 * Application, image loader and AppManager. inject takes one presenter from that chain and stores
 * it in the fragment through BaseFragment_MembersInjector. Model and view live as long as the
 * component, while each injection creates its own presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderPageModule;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderPageModel;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderPagePresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderPagePresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationChangeBindOrderPageFragment: wires model, view and presenter
 * from OrganizationChangeBindOrderPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationChangeBindOrderPageComponent implements OrganizationChangeBindOrderPageComponent {
  // Passed to checkNotNull so a null from an AppComponent accessor is raised where the value is
  // requested, not further down the graph.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // No caching on these six: each get() calls the AppComponent again and checks the result for
  // null.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Filled with a DoubleCheck provider, so this component builds the model once and reuses it.
  private Provider<OrganizationChangeBindOrderPageModel> organizationChangeBindOrderPageModelProvider;
  private Provider<OrganizationChangeBindOrderPageContract.Model> provideOrganizationChangeBindOrderPageModelProvider;
  private Provider<OrganizationChangeBindOrderPageContract.View> provideOrganizationChangeBindOrderPageViewProvider;
  // Unlike the model and view providers, this one is not cached, so a new presenter comes out of
  // every get().
  private Provider<OrganizationChangeBindOrderPagePresenter> organizationChangeBindOrderPagePresenterProvider;

  // Private: the only path in is Builder.build, which has already checked both dependencies.
  private DaggerOrganizationChangeBindOrderPageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Set before the module's model factory on the next line, which captures this field's current
    // value; if the order were reversed, that factory would hold null.
    this.organizationChangeBindOrderPageModelProvider = DoubleCheck.provider(OrganizationChangeBindOrderPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrganizationChangeBindOrderPageModelProvider = DoubleCheck.provider(OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageModelFactory.create(builder.organizationChangeBindOrderPageModule, organizationChangeBindOrderPageModelProvider));
    // The module held by the Builder when initialize runs is the one captured; changing the
    // Builder later has no effect on this component.
    this.provideOrganizationChangeBindOrderPageViewProvider = DoubleCheck.provider(OrganizationChangeBindOrderPageModule_ProvideOrganizationChangeBindOrderPageViewFactory.create(builder.organizationChangeBindOrderPageModule));
    this.organizationChangeBindOrderPagePresenterProvider = OrganizationChangeBindOrderPagePresenter_Factory.create(provideOrganizationChangeBindOrderPageModelProvider, provideOrganizationChangeBindOrderPageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationChangeBindOrderPageFragment fragment) {
    injectOrganizationChangeBindOrderPageFragment(fragment);
  }

  private OrganizationChangeBindOrderPageFragment injectOrganizationChangeBindOrderPageFragment(OrganizationChangeBindOrderPageFragment instance) {
    // Every call builds a fresh presenter; injecting two fragments gives two presenters sharing a
    // single cached model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, organizationChangeBindOrderPagePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationChangeBindOrderPageModule organizationChangeBindOrderPageModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationChangeBindOrderPageComponent build() {
      // Guards initialize, which reads these fields without checks; a missing one throws
      // IllegalStateException carrying the class's canonical name.
      if (organizationChangeBindOrderPageModule == null) {
        throw new IllegalStateException(OrganizationChangeBindOrderPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationChangeBindOrderPageComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws on null right away; calling again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationChangeBindOrderPageModule(OrganizationChangeBindOrderPageModule organizationChangeBindOrderPageModule) {
      this.organizationChangeBindOrderPageModule = Preconditions.checkNotNull(organizationChangeBindOrderPageModule);
      return this;
    }
  }
}

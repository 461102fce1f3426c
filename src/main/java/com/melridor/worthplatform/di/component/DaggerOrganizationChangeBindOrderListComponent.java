/*
 * Supplies OrganizationChangeBindOrderListActivity with its presenter by assembling a graph from
 * an AppComponent and an OrganizationChangeBindOrderListModule. A caller must set both on the
 * Builder before build; build checks them and constructs the component, whose constructor runs
 * initialize once. initialize chains providers so that AppComponent services create
 * OrganizationChangeBindOrderListModel, the module's factories produce the contract Model and View
 * from it, and the presenter factory combines those with the error handler, Application, image
 * loader and AppManager. inject asks that chain for a presenter and hands it to
 * BaseActivity_MembersInjector to store on the activity. Model and view are cached per component;
 * presenters are created per injection.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderListModule;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderListModel;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderListPresenter;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationChangeBindOrderListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for OrganizationChangeBindOrderListActivity: wires model, view and presenter
 * from OrganizationChangeBindOrderListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrganizationChangeBindOrderListComponent implements OrganizationChangeBindOrderListComponent {
  // checkNotNull message for the AppComponent lambdas below; a null service stops the provider
  // call that asked for it.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six wrap AppComponent accessors without storing anything, so each get() re-reads the
  // accessor and checks the result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first request creates the model and later ones return that same
  // instance for this component.
  private Provider<OrganizationChangeBindOrderListModel> organizationChangeBindOrderListModelProvider;
  private Provider<OrganizationChangeBindOrderListContract.Model> provideOrganizationChangeBindOrderListModelProvider;
  private Provider<OrganizationChangeBindOrderListContract.View> provideOrganizationChangeBindOrderListViewProvider;
  // Not wrapped, so every get() yields a new presenter.
  private Provider<OrganizationChangeBindOrderListPresenter> organizationChangeBindOrderListPresenterProvider;

  // Private, so a component exists only after Builder.build has confirmed both dependencies are
  // set.
  private DaggerOrganizationChangeBindOrderListComponent(Builder builder) {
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
    this.organizationChangeBindOrderListModelProvider = DoubleCheck.provider(OrganizationChangeBindOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideOrganizationChangeBindOrderListModelProvider = DoubleCheck.provider(OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListModelFactory.create(builder.organizationChangeBindOrderListModule, organizationChangeBindOrderListModelProvider));
    this.provideOrganizationChangeBindOrderListViewProvider = DoubleCheck.provider(OrganizationChangeBindOrderListModule_ProvideOrganizationChangeBindOrderListViewFactory.create(builder.organizationChangeBindOrderListModule));
    // Depends on the two cached module providers above, so it must come last; the AppComponent
    // providers it also takes were assigned at the top of this method.
    this.organizationChangeBindOrderListPresenterProvider = OrganizationChangeBindOrderListPresenter_Factory.create(provideOrganizationChangeBindOrderListModelProvider, provideOrganizationChangeBindOrderListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(OrganizationChangeBindOrderListActivity activity) {
    injectOrganizationChangeBindOrderListActivity(activity);
  }

  private OrganizationChangeBindOrderListActivity injectOrganizationChangeBindOrderListActivity(OrganizationChangeBindOrderListActivity instance) {
    // One injection means one new presenter: two activities injected by this component get
    // separate presenters sharing one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, organizationChangeBindOrderListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrganizationChangeBindOrderListModule organizationChangeBindOrderListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrganizationChangeBindOrderListComponent build() {
      // Fails fast with IllegalStateException naming the class, since initialize reads both fields
      // without checking them.
      if (organizationChangeBindOrderListModule == null) {
        throw new IllegalStateException(OrganizationChangeBindOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrganizationChangeBindOrderListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately; a second call simply overwrites the stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder organizationChangeBindOrderListModule(OrganizationChangeBindOrderListModule organizationChangeBindOrderListModule) {
      this.organizationChangeBindOrderListModule = Preconditions.checkNotNull(organizationChangeBindOrderListModule);
      return this;
    }
  }
}

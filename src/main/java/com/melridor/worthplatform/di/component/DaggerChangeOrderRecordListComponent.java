/*
 * Resolves the presenter for ChangeOrderRecordListActivity and assigns it through the shared
 * base-activity injector. A caller sets a ChangeOrderRecordListModule and an AppComponent on the
 * Builder, calls build, then calls inject. The provider graph is laid out in dependency order in
 * initialize, but no object is created until inject asks for the presenter. That one request
 * creates the model from the repository manager, Gson and Application, gets the view from the
 * module, and adds four further AppComponent services. The model and view then stay cached on this
 * component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ChangeOrderRecordListModule;
import com.melridor.worthplatform.di.module.ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory;
import com.melridor.worthplatform.di.module.ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderRecordListModel;
import com.melridor.worthplatform.mvp.model.ChangeOrderRecordListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderRecordListPresenter;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderRecordListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ChangeOrderRecordListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ChangeOrderRecordListActivity: wires model, view and presenter
 * from ChangeOrderRecordListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChangeOrderRecordListComponent implements ChangeOrderRecordListComponent {
  // Text of the NullPointerException thrown when an AppComponent accessor gives back null during
  // resolution.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each of these six providers re-queries the AppComponent on every get(), so they carry no state
  // of their own.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ChangeOrderRecordListModel> changeOrderRecordListModelProvider;
  // Memoized on top of the memoized concrete model, so the model contract seen by the presenter is
  // one fixed object per component.
  private Provider<ChangeOrderRecordListContract.Model> provideChangeOrderRecordListModelProvider;
  // This view provider takes its value from the module alone and is memoized as well.
  private Provider<ChangeOrderRecordListContract.View> provideChangeOrderRecordListViewProvider;
  // No DoubleCheck here, so this field never holds a cached presenter. Each get() asks the factory
  // again.
  private Provider<ChangeOrderRecordListPresenter> changeOrderRecordListPresenterProvider;

  private DaggerChangeOrderRecordListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The AppComponent is captured but not called, so build succeeds even if one of its services
    // would later return null.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Built once, on first request. This line must come before the next, which wraps this provider
    // inside the module's model provider.
    this.changeOrderRecordListModelProvider = DoubleCheck.provider(ChangeOrderRecordListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module object together with the concrete model provider, so the module decides
    // how the model contract is produced from it.
    this.provideChangeOrderRecordListModelProvider = DoubleCheck.provider(ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory.create(builder.changeOrderRecordListModule, changeOrderRecordListModelProvider));
    this.provideChangeOrderRecordListViewProvider = DoubleCheck.provider(ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory.create(builder.changeOrderRecordListModule));
    // Built last because it takes six providers, including both contract providers assigned just
    // above.
    this.changeOrderRecordListPresenterProvider = ChangeOrderRecordListPresenter_Factory.create(provideChangeOrderRecordListModelProvider, provideChangeOrderRecordListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ChangeOrderRecordListActivity activity) {
    injectChangeOrderRecordListActivity(activity);
  }

  private ChangeOrderRecordListActivity injectChangeOrderRecordListActivity(ChangeOrderRecordListActivity instance) {
    // Triggers all the pending lookups and places the result in mPresenter. The returned activity
    // is ignored by inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeOrderRecordListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangeOrderRecordListModule changeOrderRecordListModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangeOrderRecordListComponent build() {
      // The module is checked first, so if both dependencies are missing the exception message
      // names only the module.
      if (changeOrderRecordListModule == null) {
        throw new IllegalStateException(ChangeOrderRecordListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // Reached only when the module is present but the AppComponent was never set.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeOrderRecordListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException instead of later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder changeOrderRecordListModule(ChangeOrderRecordListModule changeOrderRecordListModule) {
      // The setter returns the Builder itself, so calls can be chained before build.
      this.changeOrderRecordListModule = Preconditions.checkNotNull(changeOrderRecordListModule);
      return this;
    }
  }
}

/*
 * Supplies ActivitysListActivity with a presenter built in two stages: construction through
 * ActivitysListPresenter_Factory.newActivitysListPresenter, then member injection of four
 * framework fields. AppComponent getters feed null-checked lazy providers, and ActivitysListModule
 * maps a DoubleCheck-cached ActivitysListModel to the contract model and provides the view. No
 * presenter provider is stored; each inject builds one on demand through
 * getActivitysListPresenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysListModule;
import com.melridor.worthplatform.di.module.ActivitysListModule_ProvideActivitysListModelFactory;
import com.melridor.worthplatform.di.module.ActivitysListModule_ProvideActivitysListViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.ActivitysListModel;
import com.melridor.worthplatform.mvp.model.ActivitysListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysListPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysListPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysListPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActivitysListActivity: wires model, view and presenter
 * from ActivitysListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysListComponent implements ActivitysListComponent {
  // Message for the NullPointerException thrown by a provider whose AppComponent getter returned
  // null; the check runs on every get.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Held by DoubleCheck, so there is a single model instance per component once it is first
  // requested.
  private Provider<ActivitysListModel> activitysListModelProvider;
  private Provider<ActivitysListContrack.Model> provideActivitysListModelProvider;
  // Also cached, so one component hands every presenter the same view.
  private Provider<ActivitysListContrack.View> provideActivitysListViewProvider;

  private DaggerActivitysListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Constructs the presenter with six provider results, then passes the new object through
  // injectActivitysListPresenter before returning it.
  private ActivitysListPresenter getActivitysListPresenter() {
    return injectActivitysListPresenter(ActivitysListPresenter_Factory.newActivitysListPresenter(provideActivitysListModelProvider.get(), provideActivitysListViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs after the constructor, so these four assignments are the values the fields hold when the
  // presenter is handed over; each get calls the AppComponent getter again.
  private ActivitysListPresenter injectActivitysListPresenter(ActivitysListPresenter instance) {
    ActivitysListPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ActivitysListPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    ActivitysListPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ActivitysListPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Providers are assigned so every consumer sees a non-null source, because factory create calls
  // take the current field values, not later ones.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Builds the concrete model from the repository manager, Gson and Application providers,
    // lazily on the first get.
    this.activitysListModelProvider = DoubleCheck.provider(ActivitysListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs activitysListModelProvider to be set already, plus the module taken from the builder.
    this.provideActivitysListModelProvider = DoubleCheck.provider(ActivitysListModule_ProvideActivitysListModelFactory.create(builder.activitysListModule, activitysListModelProvider));
    this.provideActivitysListViewProvider = DoubleCheck.provider(ActivitysListModule_ProvideActivitysListViewFactory.create(builder.activitysListModule));
  }

  @Override
  public void inject(ActivitysListActivity activity) {
    injectActivitysListActivity(activity);
  }

  // Each call makes a fresh presenter, with the shared model and view, and stores it as the
  // activity's mPresenter.
  private ActivitysListActivity injectActivitysListActivity(ActivitysListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getActivitysListPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivitysListModule activitysListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * AppComponent; otherwise it returns a new, independent component.
     */
    public ActivitysListComponent build() {
      if (activitysListModule == null) {
        throw new IllegalStateException(ActivitysListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately here, so only an unset field reaches build's check.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activitysListModule(ActivitysListModule activitysListModule) {
      // Chainable setter; the last module passed before build is the one used.
      this.activitysListModule = Preconditions.checkNotNull(activitysListModule);
      return this;
    }
  }
}

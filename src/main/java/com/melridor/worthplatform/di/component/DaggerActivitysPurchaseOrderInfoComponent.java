/*
 * Connects ActivitysPurchaseOrderInfoActivity to its presenter through a provider graph that
 * initialize sets up once. AppComponent getters are exposed as lazy, null-checked providers.
 * ActivitysPurchaseOrderInfoModule supplies the contract model, from a DoubleCheck-cached concrete
 * model, and the view, and ActivitysPurchaseOrderInfoPresenter_Factory joins them. A component
 * comes only from Builder.build, so initialize always runs before inject.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderInfoModule;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderInfoModel;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderInfoModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderInfoPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ActivitysPurchaseOrderInfoActivity: wires model, view and presenter
 * from ActivitysPurchaseOrderInfoModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivitysPurchaseOrderInfoComponent implements ActivitysPurchaseOrderInfoComponent {
  // Text for the NullPointerException a provider throws when its AppComponent getter gives null,
  // raised at get time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These six fields wrap AppComponent getters without caching, so repeated gets repeat the calls.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // At most one instance per component once DoubleCheck has built it.
  private Provider<ActivitysPurchaseOrderInfoModel> activitysPurchaseOrderInfoModelProvider;
  private Provider<ActivitysPurchaseOrderInfoContact.Model> provideActivitysPurchaseOrderInfoModelProvider;
  // Cached view shared by every presenter this component produces.
  private Provider<ActivitysPurchaseOrderInfoContact.View> provideActivitysPurchaseOrderInfoViewProvider;
  // Factory provider kept as a field and queried on each inject; no DoubleCheck is applied here.
  private Provider<ActivitysPurchaseOrderInfoPresenter> activitysPurchaseOrderInfoPresenterProvider;

  private DaggerActivitysPurchaseOrderInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Dependencies are wired bottom-up because each create call captures the provider fields as they
  // are at that moment; moving a line above its source would pass null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // An example of that ordering: this line reads repositoryManagerProvider, gsonProvider and
    // applicationProvider, all set just above.
    this.activitysPurchaseOrderInfoModelProvider = DoubleCheck.provider(ActivitysPurchaseOrderInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActivitysPurchaseOrderInfoModelProvider = DoubleCheck.provider(ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoModelFactory.create(builder.activitysPurchaseOrderInfoModule, activitysPurchaseOrderInfoModelProvider));
    // Needs only the module from the builder.
    this.provideActivitysPurchaseOrderInfoViewProvider = DoubleCheck.provider(ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory.create(builder.activitysPurchaseOrderInfoModule));
    // Consumes the two module providers plus four AppComponent providers; Gson and the repository
    // manager reach the presenter only through the model.
    this.activitysPurchaseOrderInfoPresenterProvider = ActivitysPurchaseOrderInfoPresenter_Factory.create(provideActivitysPurchaseOrderInfoModelProvider, provideActivitysPurchaseOrderInfoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(ActivitysPurchaseOrderInfoActivity activity) {
    injectActivitysPurchaseOrderInfoActivity(activity);
  }

  // Pulls a presenter from the factory provider and assigns it to the activity's mPresenter
  // through the base-activity injector.
  private ActivitysPurchaseOrderInfoActivity injectActivitysPurchaseOrderInfoActivity(ActivitysPurchaseOrderInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, activitysPurchaseOrderInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActivitysPurchaseOrderInfoModule activitysPurchaseOrderInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if the module or AppComponent is unset, checking the module
     * first; each successful call builds a separate component with its own caches.
     */
    public ActivitysPurchaseOrderInfoComponent build() {
      if (activitysPurchaseOrderInfoModule == null) {
        throw new IllegalStateException(ActivitysPurchaseOrderInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitysPurchaseOrderInfoComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected with a NullPointerException right here, before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activitysPurchaseOrderInfoModule(ActivitysPurchaseOrderInfoModule activitysPurchaseOrderInfoModule) {
      // Chainable setter; calling it twice keeps the second module.
      this.activitysPurchaseOrderInfoModule = Preconditions.checkNotNull(activitysPurchaseOrderInfoModule);
      return this;
    }
  }
}

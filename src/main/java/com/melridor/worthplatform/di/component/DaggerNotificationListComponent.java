/*
 * Provides NotificationListActivity with a presenter built from a NotificationListModule and the
 * app-wide AppComponent. The Builder gathers both inputs, build() enforces that neither is
 * missing, and the constructor wires the providers once through initialize. During injection the
 * presenter provider pulls the cached contract model and view together with four AppComponent
 * objects, and the result is written into the activity through the base activity's injector.
 * Everything after build() reads the builder's values, so the builder is only a carrier for setup.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.NotificationListModule;
import com.melridor.worthplatform.di.module.NotificationListModule_ProvideNotificationListModelFactory;
import com.melridor.worthplatform.di.module.NotificationListModule_ProvideNotificationListViewFactory;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.NotificationListModel;
import com.melridor.worthplatform.mvp.model.NotificationListModel_Factory;
import com.melridor.worthplatform.mvp.presenter.NotificationListPresenter;
import com.melridor.worthplatform.mvp.presenter.NotificationListPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.NotificationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for NotificationListActivity: wires model, view and presenter
 * from NotificationListModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNotificationListComponent implements NotificationListComponent {
  // Shared failure text for null results from the AppComponent accessor lambdas.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Memoized by DoubleCheck; only the contract-model provider consumes it.
  private Provider<NotificationListModel> notificationListModelProvider;
  private Provider<NotificationListContract.Model> provideNotificationListModelProvider;
  private Provider<NotificationListContract.View> provideNotificationListViewProvider;
  // Not wrapped in DoubleCheck, unlike the three providers above it.
  private Provider<NotificationListPresenter> notificationListPresenterProvider;

  private DaggerNotificationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Safe to read as non-null because build() throws before construction if the AppComponent is
    // missing.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    // Checked for null on every get(), not once, because the lambda calls the accessor each time.
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Wired before the contract-model provider on the next line, which takes this provider as an
    // argument.
    this.notificationListModelProvider = DoubleCheck.provider(NotificationListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module comes straight from the builder, which build() has already verified is not null.
    this.provideNotificationListModelProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationListModelFactory.create(builder.notificationListModule, notificationListModelProvider));
    this.provideNotificationListViewProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationListViewFactory.create(builder.notificationListModule));
    // Receives providers, not objects, so any null from AppComponent surfaces only when inject
    // runs.
    this.notificationListPresenterProvider = NotificationListPresenter_Factory.create(provideNotificationListModelProvider, provideNotificationListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(NotificationListActivity activity) {
    injectNotificationListActivity(activity);
  }

  private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
    // The presenter is requested at injection time; two activities injected through one component
    // share the cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, notificationListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationListModule notificationListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: omitting notificationListModule makes build() throw IllegalStateException naming
     * NotificationListModule's canonical name.
     */
    public NotificationListComponent build() {
      if (notificationListModule == null) {
        throw new IllegalStateException(NotificationListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationListComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws a NullPointerException immediately instead of being caught later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder notificationListModule(NotificationListModule notificationListModule) {
      // Returns the builder so that both setters and build() can be chained.
      this.notificationListModule = Preconditions.checkNotNull(notificationListModule);
      return this;
    }
  }
}

/*
 * Supplies a FeedBackActivity with a presenter and an RxPermissions instance. The Builder collects
 * a FeedBackModule and an AppComponent, build checks both, and initialize creates the providers
 * once. On each inject a FeedBackPresenter is constructed directly from the memoized model and
 * view plus four app-wide services, then RxPermissions is set on the activity. The model, view and
 * RxPermissions are shared by every activity this component injects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.FeedBackModule;
import com.melridor.worthplatform.di.module.FeedBackModule_ProvideFeedBackModelFactory;
import com.melridor.worthplatform.di.module.FeedBackModule_ProvideFeedBackViewFactory;
import com.melridor.worthplatform.di.module.FeedBackModule_ProvideRxPermissionsFactory;
import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.model.FeedBackModel;
import com.melridor.worthplatform.mvp.model.FeedBackModel_Factory;
import com.melridor.worthplatform.mvp.presenter.FeedBackPresenter;
import com.melridor.worthplatform.mvp.ui.activity.FeedBackActivity;
import com.melridor.worthplatform.mvp.ui.activity.FeedBackActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for FeedBackActivity: wires model, view and presenter
 * from FeedBackModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  // Message for an AppComponent accessor that returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each provider below repeats its AppComponent call on every get(); none of them caches.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<FeedBackModel> feedBackModelProvider;
  private Provider<FeedBackContract.Model> provideFeedBackModelProvider;
  private Provider<FeedBackContract.View> provideFeedBackViewProvider;
  // Memoized, so repeated inject calls hand out one RxPermissions object.
  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter every time. The arguments must stay in the constructor's order:
  // model, view, error handler, application, image loader, app manager.
  private FeedBackPresenter getFeedBackPresenter() {
    return new FeedBackPresenter(provideFeedBackModelProvider.get(), provideFeedBackViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lookup is deferred to get(); a null from AppComponent fails with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // One model per component, made lazily from the repository manager, Gson and Application.
    this.feedBackModelProvider = DoubleCheck.provider(FeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the value of feedBackModelProvider now, so the line above must run first.
    this.provideFeedBackModelProvider = DoubleCheck.provider(FeedBackModule_ProvideFeedBackModelFactory.create(builder.feedBackModule, feedBackModelProvider));
    this.provideFeedBackViewProvider = DoubleCheck.provider(FeedBackModule_ProvideFeedBackViewFactory.create(builder.feedBackModule));
    // Depends on the module only; creation waits until the first inject asks for it.
    this.provideRxPermissionsProvider = DoubleCheck.provider(FeedBackModule_ProvideRxPermissionsFactory.create(builder.feedBackModule));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  // The presenter is set first, into the base activity's mPresenter member, then RxPermissions
  // into this activity's own member.
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    FeedBackActivity_MembersInjector.injectMRxPermissions(instance, provideRxPermissionsProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever required part was not set, checking the module
     * first.
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is refused at once, so build only guards against a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }
  }
}

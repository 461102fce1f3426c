/*
 * Supplies LeaderboardActivity with a presenter built from an AppComponent and a
 * LeaderboardModule, both required by Builder.build. initialize only sets up providers for the
 * AppComponent services, the model and the module's model and view; no presenter provider is kept.
 * Instead, each inject call constructs a presenter from the cached model and view, then sets its
 * error handler, Application, image loader and app manager fields before
 * BaseActivity_MembersInjector hands it to the activity. Because of this, the presenter's fields
 * are set after its constructor runs, and the model and view are shared across every injection by
 * one component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.LeaderboardModule;
import com.melridor.worthplatform.di.module.LeaderboardModule_ProvideLeaderboardActivityModelFactory;
import com.melridor.worthplatform.di.module.LeaderboardModule_ProvideLeaderboardActivityViewFactory;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.LeaderboardModel;
import com.melridor.worthplatform.mvp.model.LeaderboardModel_Factory;
import com.melridor.worthplatform.mvp.presenter.LeaderboardPresenter;
import com.melridor.worthplatform.mvp.presenter.LeaderboardPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.LeaderboardPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.LeaderboardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for LeaderboardActivity: wires model, view and presenter
 * from LeaderboardModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLeaderBoardComponent implements LeaderBoardComponent {
  // Message for the NullPointerException raised when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck makes the first get build the model from the repository manager, Gson and
  // Application and reuse it afterwards.
  private Provider<LeaderboardModel> leaderboardModelProvider;
  private Provider<LeaderboardContract.Model> provideLeaderboardActivityModelProvider;
  private Provider<LeaderboardContract.View> provideLeaderboardActivityViewProvider;

  private DaggerLeaderBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per injection: passes the cached model and view to the factory's static
  // constructor method, then completes the instance through injectLeaderboardPresenter.
  private LeaderboardPresenter getLeaderboardPresenter() {
    return injectLeaderboardPresenter(LeaderboardPresenter_Factory.newLeaderboardPresenter(provideLeaderboardActivityModelProvider.get(), provideLeaderboardActivityViewProvider.get()));
  }

  // Sets four fields after construction, so none of them are available while the presenter's
  // constructor runs; each value is read fresh from the AppComponent through its provider.
  private LeaderboardPresenter injectLeaderboardPresenter(LeaderboardPresenter instance) {
    LeaderboardPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    LeaderboardPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    LeaderboardPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LeaderboardPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // The lambda queries the AppComponent on every get and converts a null answer into a
    // NullPointerException with the NULL message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The three AppComponent providers must be assigned before this line, because create receives
    // their current values and would otherwise get nulls.
    this.leaderboardModelProvider = DoubleCheck.provider(LeaderboardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLeaderboardActivityModelProvider = DoubleCheck.provider(LeaderboardModule_ProvideLeaderboardActivityModelFactory.create(builder.leaderboardModule, leaderboardModelProvider));
    // Cached per component, so every presenter built by getLeaderboardPresenter receives the same
    // view instance.
    this.provideLeaderboardActivityViewProvider = DoubleCheck.provider(LeaderboardModule_ProvideLeaderboardActivityViewFactory.create(builder.leaderboardModule));
  }

  @Override
  public void inject(LeaderboardActivity activity) {
    injectLeaderboardActivity(activity);
  }

  private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
    // A new call to getLeaderboardPresenter runs on every injection. For example, injecting two
    // activities runs the construct-then-inject sequence twice over one cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLeaderboardPresenter());
    return instance;
  }

  public static final class Builder {
    private LeaderboardModule leaderboardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing module before it checks the AppComponent, so the
     * module is the one reported when both are absent.
     */
    public LeaderBoardComponent build() {
      if (leaderboardModule == null) {
        throw new IllegalStateException(LeaderboardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeaderBoardComponent(this);
    }

    /**
     * Refuses null with an immediate NullPointerException; later calls replace earlier ones.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder leaderboardModule(LeaderboardModule leaderboardModule) {
      this.leaderboardModule = Preconditions.checkNotNull(leaderboardModule);
      return this;
    }
  }
}

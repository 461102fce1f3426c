/*
 * Supplies WithdrawalConfirmActivity with a presenter built from screen-level and app-wide
 * dependencies. Construction goes builder(), then the two setters in any order, then build(),
 * which validates the inputs and hands the builder to the private constructor; initialize then
 * reads the builder's fields once. The providers form a chain: AppComponent accessors, then the
 * memoized concrete model, contract model and view, then a presenter factory that combines them
 * with the error handler, Application, image loader and app manager. Each inject call asks that
 * factory for a presenter and assigns it to the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WithdrawalConfirmModule;
import com.melridor.worthplatform.di.module.WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory;
import com.melridor.worthplatform.di.module.WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.WithdrawalConfirmModel;
import com.melridor.worthplatform.mvp.model.WithdrawalConfirmModel_Factory;
import com.melridor.worthplatform.mvp.presenter.WithdrawalConfirmPresenter;
import com.melridor.worthplatform.mvp.presenter.WithdrawalConfirmPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.WithdrawalConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WithdrawalConfirmActivity: wires model, view and presenter
 * from WithdrawalConfirmModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWithdrawalConfirmComponent implements WithdrawalConfirmComponent {
  // Text for the NullPointerException raised when one of the AppComponent accessors returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Only the repository manager, Gson and Application providers feed the model; the other three
  // feed only the presenter.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Three memoized providers: for one component, the concrete model, the contract model and the
  // view are each produced at most once and shared by every presenter it creates.
  private Provider<WithdrawalConfirmModel> withdrawalConfirmModelProvider;
  private Provider<WithdrawalConfirmContract.Model> provideWithdrawalConfirmModelProvider;
  private Provider<WithdrawalConfirmContract.View> provideWithdrawalConfirmViewProvider;
  private Provider<WithdrawalConfirmPresenter> withdrawalConfirmPresenterProvider;

  private DaggerWithdrawalConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The AppComponent is read into a local so the lambdas below capture it rather than the builder.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.withdrawalConfirmModelProvider = DoubleCheck.provider(WithdrawalConfirmModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Relies on withdrawalConfirmModelProvider already being assigned; the factory receives the
    // field's current value, which would be null if this line ran first.
    this.provideWithdrawalConfirmModelProvider = DoubleCheck.provider(WithdrawalConfirmModule_ProvideWithdrawalConfirmModelFactory.create(builder.withdrawalConfirmModule, withdrawalConfirmModelProvider));
    this.provideWithdrawalConfirmViewProvider = DoubleCheck.provider(WithdrawalConfirmModule_ProvideWithdrawalConfirmViewFactory.create(builder.withdrawalConfirmModule));
    // Left unmemoized, so each get() goes back to the factory.
    this.withdrawalConfirmPresenterProvider = WithdrawalConfirmPresenter_Factory.create(provideWithdrawalConfirmModelProvider, provideWithdrawalConfirmViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(WithdrawalConfirmActivity activity) {
    injectWithdrawalConfirmActivity(activity);
  }

  private WithdrawalConfirmActivity injectWithdrawalConfirmActivity(WithdrawalConfirmActivity instance) {
    // Each injection draws from the presenter provider and writes the result into mPresenter
    // through the base activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, withdrawalConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WithdrawalConfirmModule withdrawalConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both inputs; with the module set but no AppComponent, build() throws
     * IllegalStateException whose message is AppComponent's canonical name followed by " must be
     * set".
     */
    public WithdrawalConfirmComponent build() {
      if (withdrawalConfirmModule == null) {
        throw new IllegalStateException(WithdrawalConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalConfirmComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull refuses a null AppComponent at once, so a failed null check in build() can
      // only mean this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder withdrawalConfirmModule(WithdrawalConfirmModule withdrawalConfirmModule) {
      this.withdrawalConfirmModule = Preconditions.checkNotNull(withdrawalConfirmModule);
      return this;
    }
  }
}

/*
 * Wires WithdrawalsActivity's presenter without a presenter factory: an inline lambda builds the
 * model and a direct constructor call builds the presenter. builder() collects a WithdrawalsModule
 * and an AppComponent, build() checks both, and initialize sets up the providers once. Every
 * inject call creates a new WithdrawalsPresenter, while the model, contract model and view stay
 * single per component.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.WithdrawalsModule;
import com.melridor.worthplatform.di.module.WithdrawalsModule_ProvideWithdrawalsModelFactory;
import com.melridor.worthplatform.di.module.WithdrawalsModule_ProvideWithdrawalsViewFactory;
import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.WithdrawalsModel;
import com.melridor.worthplatform.mvp.presenter.WithdrawalsPresenter;
import com.melridor.worthplatform.mvp.ui.activity.WithdrawalsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for WithdrawalsActivity: wires model, view and presenter
 * from WithdrawalsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWithdrawalsComponent implements WithdrawalsComponent {
  // Message used by checkNotNull when the AppComponent returns null for a required dependency.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<WithdrawalsModel> withdrawalsModelProvider;
  private Provider<WithdrawalsContract.Model> provideWithdrawalsModelProvider;
  private Provider<WithdrawalsContract.View> provideWithdrawalsViewProvider;

  private DaggerWithdrawalsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a fresh presenter on each call; its six arguments come from the memoized model and
  // view providers and from AppComponent lookups that are repeated on every call.
  private WithdrawalsPresenter getWithdrawalsPresenter() {
    return new WithdrawalsPresenter(provideWithdrawalsModelProvider.get(), provideWithdrawalsViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The cast gives the lambda an explicit Provider<WithdrawalsModel> target type for the generic
    // DoubleCheck.provider call. The lambda reads the three provider fields only when it is first
    // invoked, and DoubleCheck runs it once, so one WithdrawalsModel is shared.
    this.withdrawalsModelProvider = DoubleCheck.provider((Provider<WithdrawalsModel>) () -> new WithdrawalsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    // Must follow the line above, because the module factory is handed the current value of
    // withdrawalsModelProvider.
    this.provideWithdrawalsModelProvider = DoubleCheck.provider(WithdrawalsModule_ProvideWithdrawalsModelFactory.create(builder.withdrawalsModule, withdrawalsModelProvider));
    this.provideWithdrawalsViewProvider = DoubleCheck.provider(WithdrawalsModule_ProvideWithdrawalsViewFactory.create(builder.withdrawalsModule));
  }

  @Override
  public void inject(WithdrawalsActivity activity) {
    injectWithdrawalsActivity(activity);
  }

  private WithdrawalsActivity injectWithdrawalsActivity(WithdrawalsActivity instance) {
    // Stores the new presenter in the activity's mPresenter; inject does not use the returned
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawalsPresenter());
    return instance;
  }

  public static final class Builder {
    private WithdrawalsModule withdrawalsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so an empty builder fails on WithdrawalsModule and never
     * reports the AppComponent.
     */
    public WithdrawalsComponent build() {
      if (withdrawalsModule == null) {
        throw new IllegalStateException(WithdrawalsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalsComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder withdrawalsModule(WithdrawalsModule withdrawalsModule) {
      // Rejects null at once with a NullPointerException instead of leaving it to build().
      this.withdrawalsModule = Preconditions.checkNotNull(withdrawalsModule);
      return this;
    }
  }
}

/*
 * Sets up MyBankActivity's presenter and what it depends on. Builder must be given a MyBankModule
 * and an AppComponent before build(), which runs initialize() to connect the app-wide services to
 * a cached model and view and then to a presenter factory. inject() takes a fresh presenter from
 * that factory and sets it on the activity through BaseActivity_MembersInjector. One component
 * therefore shares its model and view across all activities it injects but gives each one its own
 * presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MyBankModule;
import com.melridor.worthplatform.di.module.MyBankModule_ProvideMyBankModelFactory;
import com.melridor.worthplatform.di.module.MyBankModule_ProvideMyBankViewFactory;
import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.MyBankModel;
import com.melridor.worthplatform.mvp.model.MyBankModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MyBankPresenter;
import com.melridor.worthplatform.mvp.presenter.MyBankPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.activity.MyBankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MyBankActivity: wires model, view and presenter
 * from MyBankModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyBankComponent implements MyBankComponent {
  // Message for the NullPointerException thrown when an AppComponent getter hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Lazy, non-caching wrappers over AppComponent getters.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Reached only through the contract-typed model provider.
  private Provider<MyBankModel> myBankModelProvider;
  private Provider<MyBankContract.Model> provideMyBankModelProvider;
  private Provider<MyBankContract.View> provideMyBankViewProvider;
  // Left unwrapped, so each get() creates a new presenter.
  private Provider<MyBankPresenter> myBankPresenterProvider;

  // Called only from Builder.build(), once both inputs have been verified.
  private DaggerMyBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Factories keep the Provider values passed at creation, so inputs must be assigned before their
  // users; reordering could leave a factory holding null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck keeps the first model built from the repository manager, Gson and Application
    // for the life of the component.
    this.myBankModelProvider = DoubleCheck.provider(MyBankModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fed by the cached model, and wrapped so the module's method runs at most once per component.
    this.provideMyBankModelProvider = DoubleCheck.provider(MyBankModule_ProvideMyBankModelFactory.create(builder.myBankModule, myBankModelProvider));
    // The view needs only the module and is cached as well.
    this.provideMyBankViewProvider = DoubleCheck.provider(MyBankModule_ProvideMyBankViewFactory.create(builder.myBankModule));
    // Example: two inject calls produce two presenters, both built on the same cached model and
    // view.
    this.myBankPresenterProvider = MyBankPresenter_Factory.create(provideMyBankModelProvider, provideMyBankViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(MyBankActivity activity) {
    injectMyBankActivity(activity);
  }

  // All presenter inputs are resolved here, so a null from AppComponent fails at injection; the
  // same activity is returned.
  private MyBankActivity injectMyBankActivity(MyBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myBankPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyBankModule myBankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, and either one missing throws
     * IllegalStateException.
     */
    public MyBankComponent build() {
      if (myBankModule == null) {
        throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBankComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws immediately; a repeated call replaces the value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myBankModule(MyBankModule myBankModule) {
      // Null throws immediately; a repeated call replaces the value.
      this.myBankModule = Preconditions.checkNotNull(myBankModule);
      return this;
    }
  }
}

/*
 * Wires PersonSearchActivity to a PersonSearchPresenter, using a PersonSearchModule and an
 * AppComponent gathered by the Builder. The constructor lays out providers so that the concrete
 * model is assigned before the module's Model provider that consumes it. Application-wide services
 * come fresh from AppComponent on each request. The model, contract Model and contract View are
 * cached for as long as this component lives.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PersonSearchModule;
import com.melridor.worthplatform.di.module.PersonSearchModule_ProvidePersonSearchModelFactory;
import com.melridor.worthplatform.di.module.PersonSearchModule_ProvidePersonSearchViewFactory;
import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.PersonSearchModel;
import com.melridor.worthplatform.mvp.model.PersonSearchModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PersonSearchPresenter;
import com.melridor.worthplatform.mvp.ui.activity.PersonSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PersonSearchActivity: wires model, view and presenter
 * from PersonSearchModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPersonSearchComponent implements PersonSearchComponent {
  // Text of the NullPointerException thrown when an AppComponent accessor hands back null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Uncached: a get() on any of these six calls the AppComponent accessor again.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck-wrapped, so the model is created on the first request and the same object is
  // returned thereafter.
  private Provider<PersonSearchModel> personSearchModelProvider;
  private Provider<PersonSearchContract.Model> providePersonSearchModelProvider;
  private Provider<PersonSearchContract.View> providePersonSearchViewProvider;

  private DaggerPersonSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Produces a fresh presenter each time. Only the model and view are shared between presenters
  // from the same component.
  private PersonSearchPresenter getPersonSearchPresenter() {
    return new PersonSearchPresenter(providePersonSearchModelProvider.get(), providePersonSearchViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Order matters: each factory stores the provider fields it is passed at this moment, so a field
  // must be assigned before any later line uses it.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.personSearchModelProvider = DoubleCheck.provider(PersonSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePersonSearchModelProvider = DoubleCheck.provider(PersonSearchModule_ProvidePersonSearchModelFactory.create(builder.personSearchModule, personSearchModelProvider));
    // The view comes solely from the module and is fixed after its first get().
    this.providePersonSearchViewProvider = DoubleCheck.provider(PersonSearchModule_ProvidePersonSearchViewFactory.create(builder.personSearchModule));
  }

  @Override
  public void inject(PersonSearchActivity activity) {
    injectPersonSearchActivity(activity);
  }

  // Builds a presenter and assigns it to mPresenter through the base activity injector, then
  // returns the activity.
  private PersonSearchActivity injectPersonSearchActivity(PersonSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPersonSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private PersonSearchModule personSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module or AppComponent was never set, checking the
     * module first.
     */
    public PersonSearchComponent build() {
      if (personSearchModule == null) {
        throw new IllegalStateException(PersonSearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonSearchComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null input throws a NullPointerException right away, and a repeated call replaces the stored
     * module.
     */
    public Builder personSearchModule(PersonSearchModule personSearchModule) {
      this.personSearchModule = Preconditions.checkNotNull(personSearchModule);
      return this;
    }
  }
}

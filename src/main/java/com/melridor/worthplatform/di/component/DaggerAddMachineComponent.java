/*
 * Wires AddMachineActivity to a presenter built from an AddMachineModule and an AppComponent. The
 * caller must set both on the Builder, build, and then pass the activity to inject. initialize
 * wraps each AppComponent accessor in a null-checking lambda, then layers a cached concrete model,
 * a cached contract model and a cached view on top. Each inject constructs a new presenter from
 * those plus four app-wide objects and writes it into the activity's mPresenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.AddMachineModule;
import com.melridor.worthplatform.di.module.AddMachineModule_ProvideAddMachineModelFactory;
import com.melridor.worthplatform.di.module.AddMachineModule_ProvideAddMachineViewFactory;
import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.AddMachineModel;
import com.melridor.worthplatform.mvp.model.AddMachineModel_Factory;
import com.melridor.worthplatform.mvp.presenter.AddMachinePresenter;
import com.melridor.worthplatform.mvp.ui.activity.AddMachineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for AddMachineActivity: wires model, view and presenter
 * from AddMachineModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAddMachineComponent implements AddMachineComponent {
  // Text of the NullPointerException raised by the lambdas below when the AppComponent hands back
  // null. It appears at get() time, not at build time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck memoizes the first result, so all later model requests on this component return
  // that instance.
  private Provider<AddMachineModel> addMachineModelProvider;
  private Provider<AddMachineContract.Model> provideAddMachineModelProvider;
  private Provider<AddMachineContract.View> provideAddMachineViewProvider;

  private DaggerAddMachineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Calls the constructor directly with six arguments, so each call yields a distinct presenter.
  // For example, three injects give three presenters sharing one model and one view.
  private AddMachinePresenter getAddMachinePresenter() {
    return new AddMachinePresenter(provideAddMachineModelProvider.get(), provideAddMachineViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // The lambdas and factories must be set in this order, because create copies the provider
  // references it is given at call time. A provider assigned later would reach the factory as
  // null.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.addMachineModelProvider = DoubleCheck.provider(AddMachineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the concrete model into the contract type. Because this is cached too, the
    // module method runs at most once per component.
    this.provideAddMachineModelProvider = DoubleCheck.provider(AddMachineModule_ProvideAddMachineModelFactory.create(builder.addMachineModule, addMachineModelProvider));
    this.provideAddMachineViewProvider = DoubleCheck.provider(AddMachineModule_ProvideAddMachineViewFactory.create(builder.addMachineModule));
  }

  @Override
  public void inject(AddMachineActivity activity) {
    injectAddMachineActivity(activity);
  }

  // Places the new presenter into the activity's mPresenter via the base activity injector and
  // returns the same activity, which inject ignores.
  private AddMachineActivity injectAddMachineActivity(AddMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddMachinePresenter());
    return instance;
  }

  public static final class Builder {
    private AddMachineModule addMachineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type when either the module or the
     * AppComponent was never supplied.
     */
    public AddMachineComponent build() {
      if (addMachineModule == null) {
        throw new IllegalStateException(AddMachineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddMachineComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException. Setting it again overwrites the
     * earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addMachineModule(AddMachineModule addMachineModule) {
      this.addMachineModule = Preconditions.checkNotNull(addMachineModule);
      return this;
    }
  }
}

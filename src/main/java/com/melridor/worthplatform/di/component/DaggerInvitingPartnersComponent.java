/*
 * Connects InvitingPartnersActivity to a presenter that it constructs and fills by hand, instead
 * of through a presenter provider. The Builder demands an InvitingPartnersModule and an
 * AppComponent. initialize() then links providers for the model, the contract model and the view.
 * On inject(), getInvitingPartnersPresenter() calls the presenter's two-argument factory method
 * with the cached model and view. It then sets four fields on the new presenter from AppComponent
 * providers before the activity receives it.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.InvitingPartnersModule;
import com.melridor.worthplatform.di.module.InvitingPartnersModule_ProvideInvitingPartnersModelFactory;
import com.melridor.worthplatform.di.module.InvitingPartnersModule_ProvideInvitingPartnersViewFactory;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.InvitingPartnersModel;
import com.melridor.worthplatform.mvp.model.InvitingPartnersModel_Factory;
import com.melridor.worthplatform.mvp.presenter.InvitingPartnersPresenter;
import com.melridor.worthplatform.mvp.presenter.InvitingPartnersPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.InvitingPartnersPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.InvitingPartnersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for InvitingPartnersActivity: wires model, view and presenter
 * from InvitingPartnersModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvitingPartnersComponent implements InvitingPartnersComponent {
  // Message for the NullPointerException thrown when an AppComponent accessor yields null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<InvitingPartnersModel> invitingPartnersModelProvider;
  private Provider<InvitingPartnersContract.Model> provideInvitingPartnersModelProvider;
  // There is no presenter provider field here, because getInvitingPartnersPresenter() builds the
  // presenter directly each time it is called.
  private Provider<InvitingPartnersContract.View> provideInvitingPartnersViewProvider;

  private DaggerInvitingPartnersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private InvitingPartnersPresenter getInvitingPartnersPresenter() {
    // The constructor receives only the cached model and view. The remaining dependencies are set
    // afterwards by injectInvitingPartnersPresenter.
    return injectInvitingPartnersPresenter(InvitingPartnersPresenter_Factory.newInvitingPartnersPresenter(provideInvitingPartnersModelProvider.get(), provideInvitingPartnersViewProvider.get()));
  }

  private InvitingPartnersPresenter injectInvitingPartnersPresenter(InvitingPartnersPresenter instance) {
    // These four fields are assigned after construction, so they are still unset while the
    // presenter's constructor runs. Each value is fetched from AppComponent at this moment, and a
    // null throws with the NULL message.
    InvitingPartnersPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    InvitingPartnersPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    // Lambdas without caching: every get() calls the AppComponent accessor again.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // DoubleCheck caches the first InvitingPartnersModel built, so all presenters from this
    // component share it. The three providers it reads must be assigned before this line.
    this.invitingPartnersModelProvider = DoubleCheck.provider(InvitingPartnersModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInvitingPartnersModelProvider = DoubleCheck.provider(InvitingPartnersModule_ProvideInvitingPartnersModelFactory.create(builder.invitingPartnersModule, invitingPartnersModelProvider));
    // The view is cached too. Unlike the other components, initialize() stops here, because the
    // presenter is assembled on demand instead of through a factory provider.
    this.provideInvitingPartnersViewProvider = DoubleCheck.provider(InvitingPartnersModule_ProvideInvitingPartnersViewFactory.create(builder.invitingPartnersModule));
  }

  @Override
  public void inject(InvitingPartnersActivity activity) {
    injectInvitingPartnersActivity(activity);
  }

  private InvitingPartnersActivity injectInvitingPartnersActivity(InvitingPartnersActivity instance) {
    // Each inject() builds and fills a brand-new presenter before storing it in mPresenter.
    // Injecting twice gives two presenters over one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getInvitingPartnersPresenter());
    return instance;
  }

  public static final class Builder {
    private InvitingPartnersModule invitingPartnersModule;

    private AppComponent appComponent;

    private Builder() {}

    public InvitingPartnersComponent build() {
      // The module is verified first, so with both inputs missing the IllegalStateException names
      // InvitingPartnersModule.
      if (invitingPartnersModule == null) {
        throw new IllegalStateException(InvitingPartnersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvitingPartnersComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here at once with a NullPointerException. A later call replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invitingPartnersModule(InvitingPartnersModule invitingPartnersModule) {
      // The module stored here is passed to both module factories in initialize().
      this.invitingPartnersModule = Preconditions.checkNotNull(invitingPartnersModule);
      return this;
    }
  }
}

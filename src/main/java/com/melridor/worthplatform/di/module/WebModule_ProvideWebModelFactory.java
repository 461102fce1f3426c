/*
 * Supplies the WebContract.Model binding as a Dagger Factory. get() takes a WebModel from
 * modelProvider, passes it to WebModule.provideWebModel and rejects a null result. create builds
 * the factory from a module and a provider, and the static proxy method runs the module call on a
 * model the caller already holds.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WebContract;
import com.melridor.worthplatform.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // Each call goes to modelProvider and the module again; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWebModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebModule_ProvideWebModelFactory create(WebModule module,
      Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    return Preconditions.checkNotNull(instance.provideWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

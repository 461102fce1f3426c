/*
 * Produces the person-search Model on request. get() fetches a PersonSearchModel from the
 * provider, runs it through the module's provides method, and throws a NullPointerException with
 * the given message if the result is null. create wraps a module and provider into a factory, and
 * the static proxy applies the same check to a model passed in directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.PersonSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonSearchModule_ProvidePersonSearchModelFactory implements Factory<PersonSearchContract.Model> {
  private final PersonSearchModule module;

  /**
   * Queried on every get(), so sharing one model across requests depends on this provider's scope.
   */
  private final Provider<PersonSearchModel> modelProvider;

  public PersonSearchModule_ProvidePersonSearchModelFactory(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonSearchContract.Model get() {
    // modelProvider.get() runs before the module method, and the null check covers only the
    // module's return value.
    return Preconditions.checkNotNull(module.providePersonSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonSearchModule_ProvidePersonSearchModelFactory create(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
    return new PersonSearchModule_ProvidePersonSearchModelFactory(module, modelProvider);
  }

  public static PersonSearchContract.Model proxyProvidePersonSearchModel(PersonSearchModule instance, PersonSearchModel model) {
    return Preconditions.checkNotNull(instance.providePersonSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory that yields the personal-info Model in two steps: it gets a concrete
 * PersonalInfoModel from the injected provider, then passes it through the module's provider
 * method. The module and model provider are fixed at construction and reused on every get().
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.PersonalInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_ProvidePersonalInfoModelFactory implements Factory<PersonalInfoContract.Model> {
  private final PersonalInfoModule module;

  private final Provider<PersonalInfoModel> modelProvider;

  public PersonalInfoModule_ProvidePersonalInfoModelFactory(PersonalInfoModule module,
      Provider<PersonalInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalInfoContract.Model get() {
    // Order matters: the model provider is asked first and its object is handed to the module. A
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePersonalInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalInfoModule_ProvidePersonalInfoModelFactory create(PersonalInfoModule module,
      Provider<PersonalInfoModel> modelProvider) {
    return new PersonalInfoModule_ProvidePersonalInfoModelFactory(module, modelProvider);
  }

  public static PersonalInfoContract.Model proxyProvidePersonalInfoModel(PersonalInfoModule instance,
      PersonalInfoModel model) {
    return Preconditions.checkNotNull(instance.providePersonalInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets the Dagger graph fetch the PersonalInfoContract.View held by a PersonalInfoModule. Each
 * get() calls the module's provider afresh and throws NullPointerException if it returns null,
 * such as when the module was built with a null view.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvidePersonalInfoViewFactory implements Factory<PersonalInfoContract.View> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvidePersonalInfoViewFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoContract.View get() {
    return Preconditions.checkNotNull(module.providePersonalInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalInfoModule_ProvidePersonalInfoViewFactory create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvidePersonalInfoViewFactory(module);
  }

  /**
   * Static variant for callers holding only a module instance; same null check, no factory object.
   */
  public static PersonalInfoContract.View proxyProvidePersonalInfoView(PersonalInfoModule instance) {
    return Preconditions.checkNotNull(instance.providePersonalInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger-generated provider for DatesManager. get() calls the Context constructor and then sets
 * the organization field through DatesManagerMembersInjector, building a new instance on every
 * call. The Singleton scope is recorded here only as metadata.
 */
package com.lansara.hod.business;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatesManagerFactory implements Factory<DatesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  public DatesManagerFactory(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
  }

  @Override
  public DatesManager get() {
    // The constructor runs before the field is set, so DatesManager's constructor cannot use
    // serviceSessionManager.
    DatesManager instance = newDatesManager(contextProvider.get());
    DatesManagerMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    return instance;
  }

  public static DatesManagerFactory create(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    return new DatesManagerFactory(contextProvider, serviceSessionManagerProvider);
  }

  /**
   * Construction only: the returned object's organization field stays unset until something
   * injects it.
   */
  public static DatesManager newDatesManager(Context context) {
    return new DatesManager(context);
  }
}

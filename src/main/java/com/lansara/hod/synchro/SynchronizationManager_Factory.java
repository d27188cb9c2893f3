/*
 * Builds SynchronizationManager in two steps. The constructor receives only the application
 * Context. The organization manager and the reservation database are then assigned to its fields
 * through SynchronizationManager_MembersInjector.
 */
package com.lansara.hod.synchro;

import android.content.Context;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.persistence.ReservationDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations record the singleton scope and the context qualifier, but get itself creates a
 * new instance on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SynchronizationManager_Factory implements Factory<SynchronizationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<ReservationDatabase> reservationsDataSourceProvider;

  public SynchronizationManager_Factory(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.reservationsDataSourceProvider = reservationsDataSourceProvider;
  }

  @Override
  public SynchronizationManager get() {
    // Field injection has to follow construction because it needs an instance; until both calls
    // finish, the two injected fields are null.
    SynchronizationManager instance = newInstance(contextProvider.get());
    SynchronizationManager_MembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    SynchronizationManager_MembersInjector.injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
    return instance;
  }

  public static SynchronizationManager_Factory create(Provider<Context> contextProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider) {
    return new SynchronizationManager_Factory(contextProvider, serviceSessionManagerProvider, reservationsDataSourceProvider);
  }

  /**
   * Passes only the context, so an instance from newInstance alone has null dependencies until its
   * fields are injected.
   */
  public static SynchronizationManager newInstance(Context context) {
    return new SynchronizationManager(context);
  }
}

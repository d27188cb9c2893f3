/*
 * Assigns SynchronizationManager's two field-injected dependencies. injectMembers fills both on an
 * existing instance, and SynchronizationManager_Factory calls the static methods one field at a
 * time right after construction.
 */
package com.lansara.hod.synchro;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.persistence.ReservationDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SynchronizationManager_MembersInjector implements MembersInjector<SynchronizationManager> {
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<ReservationDatabase> reservationsDataSourceProvider;

  public SynchronizationManager_MembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.reservationsDataSourceProvider = reservationsDataSourceProvider;
  }

  /**
   * Stores the providers only; no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<SynchronizationManager> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<ReservationDatabase> reservationsDataSourceProvider) {
    return new SynchronizationManager_MembersInjector(serviceSessionManagerProvider, reservationsDataSourceProvider);
  }

  @Override
  public void injectMembers(SynchronizationManager instance) {
    // Each provider is read once per call, and calling injectMembers again replaces both fields
    // with whatever the providers return then.
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so serviceSessionManager must stay non-private and this class must
   * stay in SynchronizationManager's package; the annotation names the field it fills.
   */
  @InjectedFieldSignature("com.lansara.hod.synchro.SynchronizationManager.serviceSessionManager")
  public static void injectServiceSessionManager(SynchronizationManager instance,
      OrganizationManager serviceSessionManager) {
    instance.serviceSessionManager = serviceSessionManager;
  }

  /**
   * The same rules hold for reservationsDataSource, which scheduleReservationAlarms reads to look
   * up stored reservation records.
   */
  @InjectedFieldSignature("com.lansara.hod.synchro.SynchronizationManager.reservationsDataSource")
  public static void injectReservationsDataSource(SynchronizationManager instance,
      ReservationDatabase reservationsDataSource) {
    instance.reservationsDataSource = reservationsDataSource;
  }
}

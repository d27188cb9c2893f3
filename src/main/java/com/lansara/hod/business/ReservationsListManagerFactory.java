/*
 * Dagger factory that builds a ReservationsListManager with its no-argument constructor and then
 * sets its three injected fields from the providers, using the static methods of the members
 * injector.
 */
package com.lansara.hod.business;

import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.synchro.SynchronizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReservationsListManagerFactory implements Factory<ReservationsListManager>
{
    private final Provider<ReservationService> reservationServiceProvider;
    private final Provider<ReservationDatabase> reservationsDataSourceProvider;
    private final Provider<SynchronizationManager> synchronizationManagerProvider;

    // Stores the three providers; nothing is fetched from them until get() runs.
    public ReservationsListManagerFactory(Provider<ReservationService> reservationServiceProvider, Provider<ReservationDatabase> reservationsDataSourceProvider, Provider<SynchronizationManager> synchronizationManagerProvider) {
        super();
        this.reservationServiceProvider = reservationServiceProvider;
        this.reservationsDataSourceProvider = reservationsDataSourceProvider;
        this.synchronizationManagerProvider = synchronizationManagerProvider;
    }

    // Each call creates a fresh instance and asks every provider again; nothing is cached here.
    // Because the constructor runs first, the manager's date bounds and trees exist before the
    // services are injected.
    @Override
    public ReservationsListManager get() {
        ReservationsListManager instance = newInstance();
        ReservationsListManagerMembersInjector.injectReservationService(instance, reservationServiceProvider.get());
        ReservationsListManagerMembersInjector.injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
        ReservationsListManagerMembersInjector.injectSynchronizationManager(instance, synchronizationManagerProvider.get());
        return instance;
    }

    // Static entry point that does the same as calling the constructor.
    public static ReservationsListManagerFactory create(Provider<ReservationService> reservationServiceProvider, Provider<ReservationDatabase> reservationsDataSourceProvider, Provider<SynchronizationManager> synchronizationManagerProvider) {
        return new ReservationsListManagerFactory(reservationServiceProvider, reservationsDataSourceProvider, synchronizationManagerProvider);
    }

    // Returns a manager with no injected fields; its services must be injected before use.
    public static ReservationsListManager newInstance() {
        return new ReservationsListManager();
    }
}

/*
 * Dagger members injector that sets a ReservationsListManager's three injected fields, either all
 * at once through injectMembers or one at a time through the static methods that the factory also
 * uses.
 */
package com.lansara.hod.business;

import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.async.ReservationService;
import com.lansara.hod.synchro.SynchronizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReservationsListManagerMembersInjector implements MembersInjector<ReservationsListManager>
{
    private final Provider<ReservationService> reservationServiceProvider;
    private final Provider<ReservationDatabase> reservationsDataSourceProvider;
    private final Provider<SynchronizationManager> synchronizationManagerProvider;

    // Holds the providers; each is asked for a value only during injection.
    public ReservationsListManagerMembersInjector(Provider<ReservationService> reservationServiceProvider, Provider<ReservationDatabase> reservationsDataSourceProvider, Provider<SynchronizationManager> synchronizationManagerProvider) {
        super();
        this.reservationServiceProvider = reservationServiceProvider;
        this.reservationsDataSourceProvider = reservationsDataSourceProvider;
        this.synchronizationManagerProvider = synchronizationManagerProvider;
    }

    // Fetches from all three providers in field order on each call, overwriting any values the
    // instance already held.
    @Override
    public void injectMembers(ReservationsListManager instance) {
        injectReservationService(instance, reservationServiceProvider.get());
        injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
        injectSynchronizationManager(instance, synchronizationManagerProvider.get());
    }

    // Returns the injector as the generic MembersInjector type.
    public static MembersInjector<ReservationsListManager> create(Provider<ReservationService> reservationServiceProvider, Provider<ReservationDatabase> reservationsDataSourceProvider, Provider<SynchronizationManager> synchronizationManagerProvider) {
        return new ReservationsListManagerMembersInjector(reservationServiceProvider, reservationsDataSourceProvider, synchronizationManagerProvider);
    }

    // Assigns the field directly; this works because the field is package-private and both classes
    // live in one package.
    @InjectedFieldSignature("com.lansara.hod.business.ReservationsListManager.reservationService")
    public static void injectReservationService(ReservationsListManager instance, ReservationService reservationService) {
        instance.reservationService = reservationService;
    }

    // The annotation names the field by its declared name, reservationsDataSource, even though its
    // type is ReservationDatabase.
    @InjectedFieldSignature("com.lansara.hod.business.ReservationsListManager.reservationsDataSource")
    public static void injectReservationsDataSource(ReservationsListManager instance, ReservationDatabase reservationsDataSource) {
        instance.reservationsDataSource = reservationsDataSource;
    }

    // Last of the three; the manager's clear and alarm methods use this field.
    @InjectedFieldSignature("com.lansara.hod.business.ReservationsListManager.synchronizationManager")
    public static void injectSynchronizationManager(ReservationsListManager instance, SynchronizationManager synchronizationManager) {
        instance.synchronizationManager = synchronizationManager;
    }
}

/*
 * Supplies HODHostApduService with its ReservationDatabase from a Dagger provider: injectMembers
 * reads the provider and passes the result to the static setter, which assigns the field.
 */
package com.lansara.hod;

import com.lansara.hod.persistence.ReservationDatabase;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns the service's reservationsDataSource field directly, so that field must stay non-private
 * and in com.lansara.hod.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class HODHostApduServiceMembersInjector implements MembersInjector<HODHostApduService> {
    private final Provider<ReservationDatabase> reservationsDataSourceProvider;

    /**
     * The provider is kept, not called, so the database is only obtained once injectMembers runs.
     */
    public HODHostApduServiceMembersInjector(Provider<ReservationDatabase> reservationsDataSourceProvider) {
        this.reservationsDataSourceProvider = reservationsDataSourceProvider;
    }

    public static MembersInjector<HODHostApduService> create(
            Provider<ReservationDatabase> reservationsDataSourceProvider) {
        return new HODHostApduServiceMembersInjector(reservationsDataSourceProvider);
    }

    @InjectedFieldSignature("com.lansara.hod.HODHostApduService.reservationsDataSource")
    public static void injectReservationsDataSource(HODHostApduService instance,
                                                    ReservationDatabase reservationsDataSource) {
        instance.reservationsDataSource = reservationsDataSource;
    }

    @Override
    public void injectMembers(HODHostApduService instance) {
        // Calls the provider on every injection; whether each call returns one shared database
        // depends on how the binding is scoped.
        injectReservationsDataSource(instance, reservationsDataSourceProvider.get());
    }
}

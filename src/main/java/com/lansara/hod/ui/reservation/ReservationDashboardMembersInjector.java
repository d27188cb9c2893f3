/*
 * Dagger members injector for CurrentReservationFragment. It holds one provider per injected field
 * and resolves them only when injectMembers runs. The four fields inherited from
 * AbstractHODFragment are set through that class's injector, and the three fields declared on
 * CurrentReservationFragment are set through the static methods here. No value is checked for
 * null; whatever a provider returns is stored.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills CurrentReservationFragment's injected fields from seven providers. Every injectMembers
 * call takes a fresh get() from each provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReservationDashboardMembersInjector implements MembersInjector<CurrentReservationFragment> {
	private final Provider<AnalyticsTracker> analyticsProvider;

	private final Provider<DialogManager> dialogProvider;

	private final Provider<LocationProvider> locationProvider;

	/**
	 * Supplies the OrganizationManager passed to the base injectServiceSessionManager.
	 */
	private final Provider<OrganizationManager> businessProvider;

	private final Provider<SynchronizationManager> synchronizationProvider;

	private final Provider<BleManager> bleManagerProvider;

	/**
	 * Feeds the fragment's reservationBusiness field.
	 */
	private final Provider<ReservationFlow> reservationManagerProvider;

	/**
	 * Only stores the providers. Nothing is resolved until injectMembers.
	 */
	public ReservationDashboardMembersInjector(
			Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
			Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider,
			Provider<SynchronizationManager> synchronizationProvider, Provider<BleManager> bleManagerProvider,
			Provider<ReservationFlow> reservationManagerProvider) {
		this.analyticsProvider = analyticsProvider;
		this.dialogProvider = dialogProvider;
		this.locationProvider = locationProvider;
		this.businessProvider = businessProvider;
		this.synchronizationProvider = synchronizationProvider;
		this.bleManagerProvider = bleManagerProvider;
		this.reservationManagerProvider = reservationManagerProvider;
	}

	/**
	 * Static factory with the same arguments as the constructor, typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<CurrentReservationFragment> create(
			Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
			Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider,
			Provider<SynchronizationManager> synchronizationProvider, Provider<BleManager> bleManagerProvider,
			Provider<ReservationFlow> reservationManagerProvider) {
		return new ReservationDashboardMembersInjector(
				analyticsProvider, dialogProvider, locationProvider, businessProvider,
				synchronizationProvider, bleManagerProvider, reservationManagerProvider);
	}

	/**
	 * Writes the field directly, which needs CurrentReservationFragment.bleManager to be visible
	 * from this package. The annotation names the exact field set.
	 */
	@InjectedFieldSignature("com.lansara.hod.ui.reservation.CurrentReservationFragment.bleManager")
	public static void injectBleManager(CurrentReservationFragment instance, BleManager bleManager) {
		instance.bleManager = bleManager;
	}

	/**
	 * Writes into reservationBusiness, although the parameter is named reservationManager.
	 */
	@InjectedFieldSignature("com.lansara.hod.ui.reservation.CurrentReservationFragment.reservationBusiness")
	public static void injectReservationManager(CurrentReservationFragment instance,
			ReservationFlow reservationManager) {
		instance.reservationBusiness = reservationManager;
	}

	@InjectedFieldSignature("com.lansara.hod.ui.reservation.CurrentReservationFragment.synchroManager")
	public static void injectSynchronizationManager(CurrentReservationFragment instance,
			SynchronizationManager synchronizationManager) {
		instance.synchroManager = synchronizationManager;
	}

	/**
	 * Inherited AbstractHODFragment fields are filled first, then the three subclass fields. Each
	 * line calls get() once, so a provider that is not scoped hands every instance a new object.
	 */
	@Override
	public void injectMembers(CurrentReservationFragment instance) {
		AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
		AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
		AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
		AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessProvider.get());
		injectSynchronizationManager(instance, synchronizationProvider.get());
		injectBleManager(instance, bleManagerProvider.get());
		injectReservationManager(instance, reservationManagerProvider.get());
	}
}

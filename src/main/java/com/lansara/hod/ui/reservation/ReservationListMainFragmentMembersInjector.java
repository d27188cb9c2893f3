/*
 * Fills the injectable fields of a ReservationsTabFragment from eight stored providers. The
 * constructor or create keeps one provider per dependency, and injectMembers asks each for a value
 * and writes it, first through the shared AbstractHODFragment_MembersInjector setters for the
 * base-class fields, then through the static setters here for the fragment's own fields. Each
 * static setter can also be called alone to set a single field.
 */
package com.lansara.hod.ui.reservation;

import dagger.MembersInjector;
import app.provision.NetworkManager;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nfc.NfcManager;

@DaggerGenerated
@QualifierMetadata
public final class ReservationListMainFragmentMembersInjector implements
    MembersInjector<ReservationsTabFragment> {
  /**
   * Read twice in injectMembers, once for the base-class analytics field and once for tracker,
   * with a separate get call each time.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> businessManagerProvider;

  private final Provider<NfcManager> nfcManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ReservationsListManager> reservationsManagerProvider;

  /**
   * Supplies the ReservationViewModel that is written into the userManager field.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ReservationListMainFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<NfcManager> nfcManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<ReservationsListManager> reservationsManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.businessManagerProvider = businessManagerProvider;
    this.nfcManagerProvider = nfcManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.reservationsManagerProvider = reservationsManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  public static MembersInjector<ReservationsTabFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<NfcManager> nfcManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<ReservationsListManager> reservationsManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new ReservationListMainFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessManagerProvider, nfcManagerProvider, networkManagerProvider, reservationsManagerProvider, memberSessionManagerProvider);
  }

  @Override
  public void injectMembers(ReservationsTabFragment instance) {
    // Base-class fields are written before the subclass's own; if a provider throws, the fields
    // after it stay unset.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessManagerProvider.get());
    injectMNFCMng(instance, nfcManagerProvider.get());
    injectMNetworkMng(instance, networkManagerProvider.get());
    injectReservationsManager(instance, reservationsManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    // A second get from analyticsProvider; whether it returns the same object as the base-class
    // field got depends on how that provider is bound.
    injectTracker(instance, analyticsProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, the field each setter writes; setter and
   * field names need not match, as the next setter shows.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationsTabFragment.mNFCMng")
  public static void injectMNFCMng(ReservationsTabFragment instance, NfcManager mNFCMng) {
    // Writes the field directly, so mNFCMng must stay visible within this package and not be
    // private.
    instance.mNFCMng = mNFCMng;
  }

  /**
   * Takes a NetworkManager and writes it into the field sessionManager.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationsTabFragment.sessionManager")
  public static void injectMNetworkMng(ReservationsTabFragment instance,
      NetworkManager mNetworkMng) {
    instance.sessionManager = mNetworkMng;
  }

  /**
   * Writes the reservations list manager into bookingManager.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationsTabFragment.bookingManager")
  public static void injectReservationsManager(ReservationsTabFragment instance,
      ReservationsListManager reservationsManager) {
    instance.bookingManager = reservationsManager;
  }

  /**
   * Writes the ReservationViewModel into userManager.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationsTabFragment.userManager")
  public static void injectMemberSessionManager(ReservationsTabFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.userManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationsTabFragment.tracker")
  public static void injectTracker(ReservationsTabFragment instance, AnalyticsTracker tracker) {
    // Receives the value from the second analyticsProvider get in injectMembers.
    instance.tracker = tracker;
  }
}

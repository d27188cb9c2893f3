/*
 * Dagger-generated field injector for EventManager's three @Inject fields. injectMembers takes one
 * value from each provider and assigns it, and EventManagerFactory calls the static inject methods
 * directly after construction. Direct assignment works because those fields are package-private
 * and this class is in the same package.
 */
package com.lansara.hod.notification;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManagerMembersInjector implements MembersInjector<EventManager> {
  private final Provider<BleManager> bleManagerProvider;

  private final Provider<NotificationPublisher> notificationManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  public EventManagerMembersInjector(Provider<BleManager> bleManagerProvider,
      Provider<NotificationPublisher> notificationManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
  }

  @Override
  public void injectMembers(EventManager instance) {
    // Calls each provider's get once per call and sets the fields in order: bleManager, then
    // notificationManager, then reservationManager.
    injectBleManager(instance, bleManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
  }

  public static MembersInjector<EventManager> create(
      Provider<BleManager> bleManagerProvider,
      Provider<NotificationPublisher> notificationManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    return new EventManagerMembersInjector(bleManagerProvider, notificationManagerProvider, reservationManagerProvider);
  }

  // The annotation records which field this method writes.
  @InjectedFieldSignature("com.lansara.hod.notification.EventManager.bleManager")
  public static void injectBleManager(EventManager instance, BleManager bleManager) {
    // Assigns unconditionally, replacing the BleManager passed to the constructor with whatever
    // this provider returns.
    instance.bleManager = bleManager;
  }

  @InjectedFieldSignature("com.lansara.hod.notification.EventManager.notificationManager")
  public static void injectNotificationManager(EventManager instance,
      NotificationPublisher notificationManager) {
    // Any value, including null, overwrites the current field.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.lansara.hod.notification.EventManager.reservationManager")
  public static void injectReservationManager(EventManager instance,
      ReservationFlow reservationManager) {
    // hasVehicleInfo and every notification that carries a vehicle image read this field.
    instance.reservationManager = reservationManager;
  }
}

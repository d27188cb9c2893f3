/*
 * Dagger-generated provider for EventManager. get() first builds the object through its
 * constructor with one BleManager, then sets the three @Inject fields through
 * EventManagerMembersInjector. There are two separate BleManager providers, one for the
 * constructor argument and one for the field; whether they return the same instance depends on how
 * BleManager is bound.
 */
package com.lansara.hod.notification;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventManagerFactory implements Factory<EventManager> {
  private final Provider<BleManager> bleManagerProvider;

  private final Provider<BleManager> bleManagerProvider2;

  private final Provider<NotificationPublisher> notificationManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  public EventManagerFactory(Provider<BleManager> bleManagerProvider,
      Provider<BleManager> bleManagerProvider2,
      Provider<NotificationPublisher> notificationManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
    this.bleManagerProvider2 = bleManagerProvider2;
    this.notificationManagerProvider = notificationManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
  }

  @Override
  public EventManager get() {
    // The constructor runs first and registers the listeners, and the fields are filled
    // afterwards. Between these steps, bleManager, notificationManager and reservationManager are
    // still null.
    EventManager instance = newInstance(bleManagerProvider.get());
    EventManagerMembersInjector.injectBleManager(instance, bleManagerProvider2.get());
    EventManagerMembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    EventManagerMembersInjector.injectReservationManager(instance, reservationManagerProvider.get());
    return instance;
  }

  // Static entry point that wraps the four providers without calling any of them.
  public static EventManagerFactory create(Provider<BleManager> bleManagerProvider,
      Provider<BleManager> bleManagerProvider2,
      Provider<NotificationPublisher> notificationManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    return new EventManagerFactory(bleManagerProvider, bleManagerProvider2, notificationManagerProvider, reservationManagerProvider);
  }

  // Calls only the constructor, so the returned instance has its listeners registered but its
  // @Inject fields still unset.
  public static EventManager newInstance(BleManager bleManager) {
    return new EventManager(bleManager);
  }
}

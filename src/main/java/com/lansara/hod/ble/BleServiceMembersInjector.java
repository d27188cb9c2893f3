/*
 * Fills BLEService's two injected fields. injectMembers pulls a BleManager and a
 * NotificationPublisher from their providers and hands each to a static setter that writes the
 * field directly, so the fields must stay non-private and share this package.
 */
package com.lansara.hod.ble;

import com.lansara.hod.notification.NotificationPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BleServiceMembersInjector implements MembersInjector<BLEService> {
  private final Provider<BleManager> bleManagerProvider;

  private final Provider<NotificationPublisher> notificationManagerProvider;

  public BleServiceMembersInjector(Provider<BleManager> bleManagerProvider,
      Provider<NotificationPublisher> notificationManagerProvider) {
    this.bleManagerProvider = bleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<BLEService> create(Provider<BleManager> bleManagerProvider,
      Provider<NotificationPublisher> notificationManagerProvider) {
    return new BleServiceMembersInjector(bleManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BLEService instance) {
    // The providers are asked on each call, so each service instance gets whatever the providers
    // return at that moment.
    injectBleManager(instance, bleManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.lansara.hod.ble.BLEService.mBleManager")
  public static void injectBleManager(BLEService instance, BleManager bleManager) {
    instance.bleManager = bleManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ble.BLEService.notificationManager")
  public static void injectNotificationManager(BLEService instance,
      NotificationPublisher notificationManager) {
    instance.notificationManager = notificationManager;
  }
}

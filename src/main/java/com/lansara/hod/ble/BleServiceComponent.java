/*
 * Entry point the service component exposes, so the base service can inject BLEService's fields
 * through inject().
 */
package com.lansara.hod.ble;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

@OriginatingElement(
    topLevelClass = BLEService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface BleServiceComponent {
  void inject(BLEService service);
}

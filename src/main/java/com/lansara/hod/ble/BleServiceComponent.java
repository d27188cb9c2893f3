package com.lansara.hod.ble;

import c5.OriginatingElement;

import dagger.hilt.InstallIn;

import e5.GeneratedEntryPoint;

import u4.ServiceComponent;

/**
 * Hilt entry point through which InjectableService injects BLEService.
 */
@OriginatingElement(
    topLevelClass = BLEService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface BleServiceComponent {
  void inject(BLEService service);
}

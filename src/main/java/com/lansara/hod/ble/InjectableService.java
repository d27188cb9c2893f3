/*
 * Base for BLEService. It creates the service's injection component on first use and injects the
 * subclass's fields once, in onCreate, before the platform's onCreate runs.
 */
package com.lansara.hod.ble;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableService extends Service implements GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag keeps a repeated inject() call from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((BleServiceComponent) generatedComponent()).inject(UnsafeCasts.<BLEService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

/*
 * Supplies BleManager instances to the injection container. get() draws the application Context
 * from its provider and passes it to the constructor through newInstance, which callers can also
 * use directly.
 */
package com.lansara.hod.ble;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class BleManagerFactory implements Factory<BleManager> {
  private final Provider<Context> contextProvider;

  public BleManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BleManager get() {
    // Each call builds a new manager; keeping one instance is left to the singleton scope.
    return newInstance(contextProvider.get());
  }

  public static BleManagerFactory create(Provider<Context> contextProvider) {
    return new BleManagerFactory(contextProvider);
  }

  public static BleManager newInstance(Context context) {
    return new BleManager(context);
  }
}

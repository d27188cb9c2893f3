/*
 * Supplies a BleManager. On each get() it fetches the Context from its provider and hands it to
 * BleModule.provideBleService, which wraps it in a new BleManager.
 */
package com.lansara.hod.di;

import android.content.Context;

import com.lansara.hod.ble.BleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BleServiceFactory implements Factory<BleManager> {
  private final Provider<Context> contextProvider;

  public BleServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BleManager get() {
    return provideInstance(contextProvider.get());
  }

  public static BleServiceFactory create(Provider<Context> contextProvider) {
    return new BleServiceFactory(contextProvider);
  }

  public static BleManager provideInstance(Context context) {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(BleModule.provideBleService(context));
  }
}

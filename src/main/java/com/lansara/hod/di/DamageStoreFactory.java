/*
 * Supplies a ReservationDatabase. get() pulls a Context and a DamageCameraHolder from their
 * providers and passes both to ServiceModule.provideDamageStore, which builds the database from
 * the context and the holder's image directory.
 */
package com.lansara.hod.di;

import android.content.Context;

import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DamageStoreFactory implements Factory<ReservationDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<DamageCameraHolder> cameraProvider;

  public DamageStoreFactory(Provider<Context> contextProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    this.contextProvider = contextProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public ReservationDatabase get() {
    // Both providers are resolved on every call, context first. The camera holder is needed only
    // for its image directory.
    return provideInstance(contextProvider.get(), cameraProvider.get());
  }

  public static DamageStoreFactory create(Provider<Context> contextProvider,
      Provider<DamageCameraHolder> cameraProvider) {
    return new DamageStoreFactory(contextProvider, cameraProvider);
  }

  public static ReservationDatabase provideInstance(Context context, DamageCameraHolder cameraHolder) {
    // A null from the module method becomes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideDamageStore(context, cameraHolder));
  }
}

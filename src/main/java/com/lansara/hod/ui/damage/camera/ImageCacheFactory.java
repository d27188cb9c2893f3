/*
 * Builds DamageCameraHolder instances for dependency injection from a Context provider. create and
 * the constructor only keep the provider, and each get call reads a Context from it and constructs
 * a new holder. The metadata annotations record the ApplicationContext qualifier and the Singleton
 * scope.
 */
package com.lansara.hod.ui.damage.camera;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ImageCacheFactory implements Factory<DamageCameraHolder> {
    private final Provider<Context> contextProvider;

    public ImageCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageCacheFactory create(Provider<Context> contextProvider) {
        return new ImageCacheFactory(contextProvider);
    }

    public static DamageCameraHolder provideImageCache(Context context) {
        return new DamageCameraHolder(context);
    }

    @Override
    public DamageCameraHolder get() {
        // Creates a new holder on every call; this method keeps no instance.
        return provideImageCache(this.contextProvider.get());
    }
}

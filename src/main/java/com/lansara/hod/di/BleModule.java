/*
 * Hilt module in the singleton component that builds the BleManager from the application context.
 */
package com.lansara.hod.di;

import android.content.Context;

import com.lansara.hod.ble.BleManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class BleModule {

    @Singleton
    @Provides
    public static BleManager provideBleService(@ApplicationContext Context applicationContext) {
        return new BleManager(applicationContext);
    }
}

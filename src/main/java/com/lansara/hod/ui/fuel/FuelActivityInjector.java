/*
 * Declares the activity-component entry point that FuelActivityBase casts the component to, so
 * that inject(FuelActivity) can fill that activity's injected fields.
 */
package com.lansara.hod.ui.fuel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FuelActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FuelActivityInjector {

    void inject(FuelActivity unsafeInstance);
}

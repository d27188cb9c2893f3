/*
 * Entry point installed in the activity component that lets a ReservationActivity have its fields
 * injected through injectActivity.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReservationActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReservationActivitySubcomponent {
    void injectActivity(final ReservationActivity reservationActivity);
}

/*
 * Hilt entry point on the activity component; HiltCheckListActivityBase.inject casts the generated
 * component to it to inject a ReturnChecklistActivity.
 */
package com.lansara.hod.ui.dropoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReturnChecklistActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReturnChecklistComponent {
  void inject(ReturnChecklistActivity returnChecklistActivity);
}

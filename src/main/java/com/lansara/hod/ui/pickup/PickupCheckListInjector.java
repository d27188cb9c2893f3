/*
 * Entry point installed in the activity component, through which PickupCheckListBase injects the
 * members of a PickupCheckListActivity.
 */
package com.lansara.hod.ui.pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PickupCheckListActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PickupCheckListInjector {
    void inject(PickupCheckListActivity injectTarget);
}

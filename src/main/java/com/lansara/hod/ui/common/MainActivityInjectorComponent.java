/*
 * Declares how the activity-scoped Hilt component injects a MainActivity through
 * injectMainActivity.
 */
package com.lansara.hod.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MainActivity.class)
public interface MainActivityInjectorComponent {
  void injectMainActivity(MainActivity argument);
}

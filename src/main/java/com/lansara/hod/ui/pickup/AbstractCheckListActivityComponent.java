/*
 * Entry point installed in the activity component, declaring injection of an
 * AbstractCheckListActivity's fields in the same way the login component does for its activity.
 */
package com.lansara.hod.ui.pickup;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AbstractCheckListActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AbstractCheckListActivityComponent {
    public void inject2(AbstractCheckListActivity abstractCheckListActivity);
}

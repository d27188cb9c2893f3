package com.lansara.hod.ui.pickup;

import components.ActivityLevelComponent;

import dagger.hilt.InstallIn;

import entrypoint.SingletonMarker;

import origin.InjectorTarget;

/**
 * Injector entry point for AbstractCheckListActivity, installed in the activity-level component.
 */
@InjectorTarget(topLevelClass = AbstractCheckListActivity.class)
@InstallIn(ActivityLevelComponent.class)
@SingletonMarker
public interface AbstractCheckListActivityComponent {
    public void inject2(AbstractCheckListActivity abstractCheckListActivity);
}

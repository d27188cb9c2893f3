/*
 * Declares the Hilt entry point whose one method fills the injected members of an
 * AbstractBaseMemberActivity from the activity-scoped component; the annotations bind it to that
 * class and component.
 */
package com.lansara.hod.ui.common;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point for AbstractBaseMemberActivity, installed via ActivityComponent.
 */
@OriginatingElement(topLevelClass = AbstractBaseMemberActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ActivityInjector {
    void inject(AbstractBaseMemberActivity activity);
}

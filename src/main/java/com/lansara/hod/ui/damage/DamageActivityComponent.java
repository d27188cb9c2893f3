/*
 * Entry point in the activity component whose inject method fills a DamageActivity's fields;
 * DamageActivityBase casts its component to this type.
 */
package com.lansara.hod.ui.damage;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DamageActivity.class)
@InstallIn(ActivityComponent.class)
public interface DamageActivityComponent {
    void inject(DamageActivity injectedInstance);
    
}

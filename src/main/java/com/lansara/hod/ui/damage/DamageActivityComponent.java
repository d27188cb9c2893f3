package com.lansara.hod.ui.damage;

import codegen.InjectorTarget;

import dagger.hilt.InstallIn;

import components.SingletonMarker;
import scopes.ActivityComponentScope;

/**
 * Entry point used by DamageActivityBase.inject to fill a DamageActivity's members.
 */
@SingletonMarker
@InjectorTarget(topLevelClass = DamageActivity.class)
@InstallIn(ActivityComponentScope.class)
public interface DamageActivityComponent {
    void inject(DamageActivity injectedInstance);
    
}

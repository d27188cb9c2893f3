/*
 * Declares the injection entry point for DamageCommentPictureActivity in the activity component.
 * Its inject method fills the activity's injectable fields.
 */
package com.lansara.hod.ui.damage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DamageCommentPictureActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DamageCommentPictureInjector {
    void inject(DamageCommentPictureActivity damagePhotoActivity);
}

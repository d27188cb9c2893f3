/*
 * Provides an injectable helper whose constructor and injectActivity method both have empty
 * bodies.
 */
package com.lansara.hod.util;

import android.app.Activity;

import javax.inject.Inject;

public class ActivityHelper {

    @Inject
    ActivityHelper(){

    }

    public void injectActivity(Activity activity) {
    }
}

/*
 * Stops the looping door animation at its next repeat once the activity has left the waiting
 * state, then asks the activity to redraw its icons.
 */
package com.lansara.hod.ui.reservation;

import android.view.animation.Animation;

class AnimationRepeatListener implements Animation.AnimationListener {

	final NFCOpenDoorsActivity activity;

	AnimationRepeatListener(NFCOpenDoorsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		if (!activity.waitVisible) {
			//Cancel and schedule another view update
			activity.doorAnimation.cancel();
			// Cancelling first ends the animation, so updateViews no longer returns early while it
			// waits for the animation to finish.
			activity.scheduleViewUpdate();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		//Do nothing
	}

	@Override
	public void onAnimationStart(Animation animation) {
		//Do nothing
	}

}

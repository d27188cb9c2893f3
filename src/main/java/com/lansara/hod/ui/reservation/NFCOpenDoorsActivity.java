/*
 * Shows NFC door-unlock progress using three flags: waiting, result shown, and result successful.
 * The flags come from the launching or new intent's action, or from saved state after recreation.
 * The waiting state loops the door animation on the first icon. AnimationRepeatListener cancels
 * that loop at a repeat once waiting has ended and calls scheduleViewUpdate. updateViews holds
 * back the result icons until the animation is no longer running.
 */
package com.lansara.hod.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.lansara.hod.R;
import com.lansara.hod.analytics.AnalyticsTracker;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ui.binding.IconGridBinding;

@AndroidEntryPoint
public class NFCOpenDoorsActivity extends NFCOpenDoorsHiltActivity {

	/**
	 * Intent actions recognised by applyIntentState. Any other action leaves the flags unchanged.
	 */
	public static final String STATE_ACTIVATED = "activated";
	public static final String STATE_DEACTIVATED = "deactivated";
	public static final String STATE_SUCCESS = "success";
	public static final String STATE_ERROR = "error";

	/**
	 * Bundle keys used to save and restore the three flags.
	 */
	public static final String EXTRA_SHOW_WAIT = "showWait";
	public static final String EXTRA_SHOW_RESULT = "showResult";
	public static final String EXTRA_RESULT = "result";

	/**
	 * Package-private because AnimationRepeatListener reads it at each repeat.
	 */
	boolean waitVisible = false;
	private boolean resultVisible = false;
	private boolean resultSuccessful = false;
	private IconGridBinding binding;

	@Inject
	public AnalyticsTracker analytics;

	/**
	 * Package-private so AnimationRepeatListener can cancel it. Loaded once in onCreate.
	 */
	Animation doorAnimation;

	@Override
	public String getScreenName() {
		return "NFC Unlock";
	}

	@Override
	protected @NonNull
	Toolbar getToolbar() {
		return binding.sectionBinding.toolbar;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = IconGridBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		doorAnimation = AnimationUtils.loadAnimation(this, R.anim.doorAnimation);

		// Saved state wins over the intent, so a recreated screen keeps its last state instead of
		// replaying the launching action.
		if (savedInstanceState != null) {
			waitVisible = savedInstanceState.getBoolean(EXTRA_SHOW_WAIT, false);
			resultVisible = savedInstanceState.getBoolean(EXTRA_SHOW_RESULT, false);
			resultSuccessful = savedInstanceState.getBoolean(EXTRA_RESULT, false);
		} else {
			applyIntentState(getIntent());
		}

		scheduleViewUpdate();

		// Back navigates up to the parent activity instead of just finishing.
		OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				NavUtils.navigateUpFromSameTask(NFCOpenDoorsActivity.this);
			}
		};

		getOnBackPressedDispatcher().addCallback(this, backCallback);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A running instance takes the new action and redraws, without being recreated.
		applyIntentState(intent);
		scheduleViewUpdate();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(EXTRA_SHOW_WAIT, waitVisible);
		outState.putBoolean(EXTRA_SHOW_RESULT, resultVisible);
		outState.putBoolean(EXTRA_RESULT, resultSuccessful);
		super.onSaveInstanceState(outState);
	}

	/**
	 * A null or unknown action changes nothing. Deactivated leaves resultSuccessful as it was.
	 * After activated, which clears it to false, deactivated therefore shows the failure icon,
	 * while after success it shows the success icon.
	 */
	private void applyIntentState(Intent intent) {
		if (intent.getAction() != null) {
			switch (intent.getAction()) {
				case STATE_ACTIVATED:
					waitVisible = true;
					resultVisible = false;
					resultSuccessful = false;
					break;
				case STATE_DEACTIVATED:
					waitVisible = false;
					resultVisible = true;
					break;
				case STATE_SUCCESS:
					waitVisible = false;
					resultVisible = true;
					resultSuccessful = true;
					break;
				case STATE_ERROR:
					waitVisible = false;
					resultVisible = true;
					resultSuccessful = false;
					break;
				default: // do nothing on unknown intent states
			}
		}
	}

	/**
	 * Does nothing before onCreate has created the binding. runOnUiThread runs updateViews at once
	 * on the main thread and posts it from any other thread.
	 */
	final void scheduleViewUpdate() {
		if (binding == null) {
			return;
		}
		runOnUiThread(this::updateViews);
	}

	private void updateViews() {
		if (waitVisible) {
			binding.fourthIcon.setVisibility(View.GONE);
			binding.thirdIcon.setVisibility(View.GONE);
			binding.iconContainer.setVisibility(View.VISIBLE);
			// The animation is restarted only when it is not running, so repeated updates while
			// waiting do not reset the loop.
			if (!doorAnimation.hasStarted() || doorAnimation.hasEnded()) {
				doorAnimation.setAnimationListener(new AnimationRepeatListener(this));
				binding.firstIcon.startAnimation(doorAnimation);
			}
		} else {
			// While the animation is still running, result changes are deferred. The repeat
			// listener cancels it and schedules this update again.
			if (doorAnimation.hasStarted() && !doorAnimation.hasEnded()) {
				//wait until the current door animation completes and schedule another view update
				return;
			}
			// Success shows only fourthIcon, failure shows only thirdIcon, and neither flag shows
			// only the icon container.
			if (resultVisible) {
				if (resultSuccessful) {
					binding.iconContainer.setVisibility(View.GONE);
					binding.fourthIcon.setVisibility(View.VISIBLE);
					binding.thirdIcon.setVisibility(View.GONE);
				} else {
					// Failed
					binding.iconContainer.setVisibility(View.GONE);
					binding.fourthIcon.setVisibility(View.GONE);
					binding.thirdIcon.setVisibility(View.VISIBLE);
				}
			} else {
				// Initial state
				binding.iconContainer.setVisibility(View.VISIBLE);
				binding.fourthIcon.setVisibility(View.GONE);
				binding.thirdIcon.setVisibility(View.GONE);
			}
		}
	}

}

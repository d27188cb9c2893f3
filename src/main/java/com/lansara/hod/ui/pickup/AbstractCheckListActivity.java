/*
 * Hosts a multi-step check list. Each step is a fragment that a subclass picks from the current
 * screen id, and a controller, also built by the subclass, tracks the index and the answers.
 * Results from launched screens and actions from fragments mark the current step passed or failed.
 * The activity then either shows the next fragment or, on the second-to-last step, leaves
 * submission to the controller. Back navigation pops the fragment back stack and moves the index
 * and tab back together, and the index and answers survive recreation through the saved state.
 */
package com.lansara.hod.ui.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lansara.hod.R;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import ui.binding.AbstractCheckListBinding;

@AndroidEntryPoint
public abstract class AbstractCheckListActivity extends BaseCheckListActivity {
    public static final String EXTRA_FLOW_KEY = "EXTRA_FLOW";
    private static final String SCREEN_INDEX_KEY = "screenIndex";
    private static final String ANSWERS_KEY = "answers";

    @Inject
    public DialogManager mDialogMng;
    @Inject
    public BleManager mBLEManager;
    @Inject
    public ReservationFlow reservationManager;
    /**
     * Registered during construction, as the activity result API requires;
     * CheckListController.openDamageScreen launches through it, so its result comes back to
     * onActivityResult.
     */
    protected final ActivityResultLauncher<Intent> screenLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onActivityResult);
    private AbstractCheckListBinding binding;
    private OnBackPressedCallback backPressedCallback;

    private void onCheckFailed() {
        getController().markCurrentFailed();
        refreshAfterAction();
    }

    /**
     * RESULT_OK marks the step passed and a result code of 385 marks it failed; any other code,
     * such as a cancel, leaves the step and the index unchanged.
     */
    private void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            onScreenCompleted();
        } else if (activityResult.getResultCode() == 385) {
            onCheckFailed();
        }
    }

    public abstract CheckListController getController();

    protected abstract void createController(PickupScreenList screenFlow, int index, HashMap<Integer, Boolean> answers);

    /**
     * The index is advanced before the screen id is read, so the fragment shown belongs to the new
     * step; the back-stack entry lets back undo it.
     */
    private void showCurrentScreen() {
        getController().incrementIndex();
        showScreen(createFragment(getController().getCurrentScreenId()));
    }

    /**
     * The first fragment replaces the container without a back-stack entry, so back on the first
     * step finds nothing to pop and finishes.
     */
    private void showFirstScreen() {
        Fragment screenFragment = createFragment(getController().getCurrentScreenId());
        getSupportFragmentManager().beginTransaction()
                .replace(this.binding.fragmentContainer.getId(), screenFragment)
                .commit();
    }

    private void showScreen(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_enter,
                        R.anim.fragment_exit,
                        R.anim.fragment_pop_enter,
                        R.anim.fragment_pop_exit
                )
                .replace(this.binding.fragmentContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();

        // Moves the step indicator forward by one; past the last tab getTabAt returns null and the
        // selection stays where it is.
        TabLayout.Tab nextTab = binding.stepTabs.getTabAt(binding.stepTabs.getSelectedTabPosition() + 1);
        if (nextTab != null) {
            nextTab.select();
        }
    }

    private void onScreenCompleted() {
        getController().markCurrentPassed();
        refreshAfterAction();
    }

    public abstract Fragment createFragment(int screenId);

    public void onPrimaryAction() {
        hideBlockingDialogAsync();
    }

    /**
     * Returns null when the intent has no extras or no parcelable under EXTRA_FLOW_KEY.
     */
    public PickupScreenList getScreenFlow2() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }

        return extras.getParcelable(EXTRA_FLOW_KEY);
    }

    public void refreshScreen() {
        showBlockingDialogAsync();
    }

    public void showCurrentScreenAsync() {
        runOnUiThread(this::showCurrentScreen);
    }

    /**
     * Example with four screens: after index 2 is passed, advanceIfLast submits and returns true,
     * so no fragment changes here; after index 1 is passed, the index becomes 2 and that fragment
     * is shown.
     */
    public void refreshAfterAction() {
        if (getController().advanceIfLast()) return;
        showCurrentScreenAsync();
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void onCreate(Bundle savedBundle) {
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        super.onCreate(savedBundle);

        this.binding = AbstractCheckListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        PickupScreenList screenList = getScreenFlow2();

        int screenIndex = 0;

        HashMap<Integer, Boolean> answers = new HashMap<>();

        // On recreation the index and answers come from the bundle written by onSaveInstanceState;
        // a missing answers map falls back to an empty one.
        if (savedBundle != null) {

            screenIndex = savedBundle.getInt(SCREEN_INDEX_KEY, 0);
            answers = (HashMap<Integer, Boolean>) savedBundle.getSerializable(ANSWERS_KEY);

            if (answers == null) {
                answers = new HashMap<>();
            }

        }
        // The controller must exist before showFirstScreen and the back callback, because both go
        // through getController().
        createController(screenList, screenIndex, answers);

        //setup steps layout
        binding.stepTabs.removeAllTabs();
        // Adds one tab per screen, disabled and not clickable, so the strip only shows progress; a
        // single-screen flow hides it.
        if (screenList.size() > 1) {
            binding.stepTabs.setVisibility(View.VISIBLE);
            for (int i = 0; i < screenList.size(); i++) {
                TabLayout.Tab tab = binding.stepTabs.newTab();
                tab.view.setEnabled(false);
                tab.view.setFocusable(false);
                tab.view.setClickable(false);
                binding.stepTabs.addTab(tab);
            }
        } else {
            binding.stepTabs.setVisibility(View.GONE);
        }

        // Only on a fresh start; after recreation the fragment manager restores the shown fragment
        // and its back stack.
        if (savedBundle == null) {
            showFirstScreen();

            //force select first tab
            TabLayout.Tab tabAt = binding.stepTabs.getTabAt(0);
            if (tabAt != null) tabAt.select();
        }

        // this will handle back press
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On the last screen back cancels the whole flow instead of popping. Otherwise a
                // successful pop moves the index and the tab back by one, and an empty back stack
                // also cancels.
                if (getController().isLastScreen()) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else if (getSupportFragmentManager().popBackStackImmediate()) {
                    getController().decrementIndex();

                    TabLayout.Tab previousTab = binding.stepTabs.getTabAt(binding.stepTabs.getSelectedTabPosition() - 1);
                    if (previousTab != null) {
                        previousTab.select();
                    }
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar's up button behaves exactly like a system back press.
        if (itemId == android.R.id.home) {
            backPressedCallback.handleOnBackPressed();
            return true;
        }

        return super.onMenuItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate; the answers map is stored as a
        // Serializable HashMap.
        outState.putSerializable(ANSWERS_KEY, getController().getAnswers());
        outState.putInt(SCREEN_INDEX_KEY, getController().getIndex());
    }
}

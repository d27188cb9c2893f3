/*
 * Manages a single fragment container as a stack: fragments are tagged with their key, replace the
 * current content, and may be pushed onto the back stack with left-right animations. Each pop is
 * posted through runOnUiThread, and any IllegalStateException from the FragmentManager is logged
 * instead of thrown. A targeted pop first queues a pop of the top entry, then pops inclusively to
 * the named entry, or all entries when the name is null. Up pops the top entry while the back
 * stack is non-empty and otherwise falls through to finishing the activity.
 */
package com.lansara.hod.ui.common;

import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;

import hod.view.ExplodeMode;

public abstract class AbstractStackFragmentMemberActivity extends AbstractBaseMemberActivity {
    protected static final String TAG = "AbstractStackFragmentMemberActivity";

    @Override
    public void popAllFragments() {
        runOnUiThread(this::popToRoot);
    }

    private void popToRoot() {
        // With a null name and the inclusive flag, the second pop removes every remaining
        // back-stack entry.
        popFragmentStack(null, true);
    }

    private void popBackStackTo(final String entryId, final int actionId) {
        try {
            // Errors such as popping after the state is saved are logged, not rethrown.
            getSupportFragmentManager().popBackStack(entryId, actionId);
        } catch (final IllegalStateException exception) {
            Log.e(TAG, "Error in popBackStack", exception);
        }
    }

    private void popBackStackImmediately(final String entryId) {
        try {
            getSupportFragmentManager().popBackStackImmediate(entryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (final IllegalStateException exception) {
            Log.e(TAG, "Error in popBackStackImmediate", exception);
        }
    }

    private void popBackStackAsync(final String entryId, final int actionId) {
        runOnUiThread(() -> popBackStackTo(entryId, actionId));
    }

    private void popFragmentStack(final String entryId, final boolean immediate) {
        // The top entry is always queued for popping first, then the targeted pop runs, either
        // immediately or queued.
        popAllBackStack();
        if (immediate) {
            runOnUiThread(() -> popBackStackImmediately(entryId));
        } else {
            popBackStackAsync(entryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void showFragmentInternal(final AbstractHODFragment fragment, final boolean shouldAddToBackStack, final ExplodeMode transitionType) {
        // A null fragment is ignored.
        if (fragment != null) {
            final String key = fragment.getKey();

            final Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(key);
            // If a fragment with this key is already shown and a push is requested, the stack is
            // popped inclusively to that key first, so the key does not appear twice on the back
            // stack. When called on the UI thread, these pops are queued before the commit below.
            if (oldFragment != null && shouldAddToBackStack) {
                popFragmentTo(key);
            }

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            switch (transitionType) {
                case LEFT_RIGHT:
                    transaction.setCustomAnimations(ResourceIds.Attr.fragment_enter, ResourceIds.Attr.fragment_exit,
                            ResourceIds.Attr.fragment_pop_enter, ResourceIds.Attr.fragment_pop_exit);
                    break;
                case NONE:
                default:
                    break;
            }

            // The key doubles as the fragment tag and the back-stack name, which is what
            // findFragmentByTag and popFragmentTo look up.
            transaction.replace(ResourceIds.Id.fragment_container, fragment, key);
            if (shouldAddToBackStack) {
                transaction.addToBackStack(key);
            }

            try {
                // commit fails after the activity state is saved; the error is logged and the
                // fragment is not shown.
                transaction.commit();
            } catch (final IllegalStateException exception) {
                Log.e(TAG, "Error in showFragmentImpl", exception);
            }
        }
    }

    public void popAllBackStack() {
        // A null name with flags 0 pops only the top back-stack entry.
        popBackStackAsync(null, 0);
    }

    @Override
    public boolean isNetworkAvailable() {
        // True only while the back stack is empty, for example 0 entries gives true and 1 gives
        // false.
        return super.isNetworkAvailable() && getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    public void popFragmentTo(final String entryId) {
        popFragmentStack(entryId, false);
    }

    protected void showFragmentIfAbsent(final AbstractHODFragment view) {
        if (view == null) {
            return;
        }
        // Added without back stack or animation, and only when no fragment carries this key, so
        // repeated calls do not reload the screen.
        if (getSupportFragmentManager().findFragmentByTag(view.getKey()) == null) {
            showFragmentInternal(view, false, ExplodeMode.NONE);
        }
    }

    protected void showFragmentWithAnimation(final AbstractHODFragment fragment) {
        showFragmentInternal(fragment, true, ExplodeMode.LEFT_RIGHT);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull final MenuItem menuItem) {
        // Up with at least one entry pops the top entry and consumes the event. With an empty
        // stack, the parent finishes the activity.
        if (menuItem.getItemId() == android.R.id.home && !isNetworkAvailable()) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                popAllBackStack();
                return true;
            }
        }

        return super.onMenuItemSelected(menuItem);

    }
}

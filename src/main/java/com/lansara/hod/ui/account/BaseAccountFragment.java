package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Personal-information form shown as the child of a secondary account step. A subclass decides
 * whether the form takes the back action itself; while it does not, back goes on to the host,
 * which returns to the account.
 */
public abstract class BaseAccountFragment extends BirthDateFragment {
    protected abstract boolean isBackEnabled();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle, so the callback goes away with the form. As for the other
        // fragments' callbacks, enabled means the form takes back presses itself.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(isBackEnabled()) {
            @Override
            public void handleOnBackPressed() {
                // The form takes the press: it stays shown.
            }
        });
    }
}

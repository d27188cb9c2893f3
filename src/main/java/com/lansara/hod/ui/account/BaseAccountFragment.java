package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Personal-information form shown as the child of a secondary account step. A subclass decides
 * whether the back action may leave the form; while it may not, back presses are consumed.
 */
public abstract class BaseAccountFragment extends BirthDateFragment {
    protected abstract boolean isBackEnabled();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle, so the callback goes away with the form.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(!isBackEnabled()) {
            @Override
            public void handleOnBackPressed() {
                // Back is disabled for this form: the press is consumed.
            }
        });
    }
}

/*
 * Hilt-injected registration page whose view is a LinearContentBinding root. The binding lives
 * only as a local variable, so nothing here refers to its views after creation. Injection comes
 * from HiltInjectedFragment on attach.
 */
package com.lansara.hod.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ui.binding.LinearContentBinding;

@dagger.hilt.android.AndroidEntryPoint
public final class RegistrationHiltFragment extends HiltInjectedFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearContentBinding binding = LinearContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}

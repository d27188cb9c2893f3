/*
 * Gives the stack-fragment member activity a layout inflated from IncludedFrameBinding and takes
 * its toolbar from the included binding.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ui.binding.IncludedFrameBinding;

public abstract class AbstractSimpleStackFragmentMemberActivity extends AbstractStackFragmentMemberActivity {
    private IncludedFrameBinding binding;

    @NonNull
    @Override
    protected androidx.appcompat.widget.Toolbar getToolbar() {
        return binding.includedBinding.toolbar;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView, because setContentView(View) calls
        // getToolbar, which reads binding.
        binding = IncludedFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

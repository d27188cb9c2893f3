/*
 * Shows the "Contact Us" screen as a host activity. It inflates a layout with an included toolbar
 * and a frame, then places one contact fragment into that frame.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.IncludedFrameBinding;

/**
 * Hosts ContactMCCFragment in the included frame layout.
 */
public class ContactMCCActivity extends AbstractHODActivity {

    private IncludedFrameBinding binding;

    @Override
    public String getScreenName() {
        return "Contact Us";
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        // Valid only after onCreate has set binding.
        return binding.includedBinding.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IncludedFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Added only on a fresh start. After recreation, the fragment manager restores the
        // fragment already added, and adding it again would leave two copies. getKey() serves as
        // the fragment tag.
        if (savedInstanceState == null) {
            AbstractHODFragment infoFragment = new ContactMCCFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(ResourceIds.Id.s6, infoFragment, infoFragment.getKey()).commit();
        }
    }
}

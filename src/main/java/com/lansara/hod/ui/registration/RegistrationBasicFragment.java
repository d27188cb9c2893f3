/*
 * Registration page whose view is only a frame container: onCreateView inflates
 * FrameContainerBinding without attaching it to the container and returns its root, and
 * onDestroyView drops the binding.
 */
package com.lansara.hod.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ui.common.AbstractPageFragment;

import ui.binding.FrameContainerBinding;

public final class RegistrationBasicFragment extends AbstractPageFragment {

    FrameContainerBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameContainerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views once they are destroyed; binding is null outside
        // the view lifecycle.
        binding = null;
    }
}

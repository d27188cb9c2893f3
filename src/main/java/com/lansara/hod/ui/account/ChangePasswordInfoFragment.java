/*
 * Shows an information screen whose message embeds the title string, plus one action button. A tap
 * looks up the account controller only when the host activity is MainActivity and asks it to show
 * its error; with any other host it does nothing.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.ChangePasswordInfoBinding;

import app.ui.view.SearchView2;

public final class ChangePasswordInfoFragment extends AbstractHODFragment {
    // Null unless the fragment is hosted by MainActivity.
    private SearchView2 getHostController() {
        // instanceof is also false when the fragment is detached and getActivity() returns null,
        // so that case returns null too.
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getAccountFragment();
        }
        return null;
    }

    private void onActionClicked(View view) {
        SearchView2 hostController = getHostController();
        if (hostController != null) {
            hostController.showError();
        }
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.change_password_info_title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChangePasswordInfoBinding inflate = ChangePasswordInfoBinding.inflate(layoutInflater, viewGroup, false);
        View root = inflate.getRoot();
        // The title string is the format argument of the message string, so the message shows the
        // title inline.
        String string = getString(ResourceIds.String.change_password_info_message, getString(ResourceIds.String.change_password_info_title));
        inflate.message.setText(string);
        inflate.actionButton.setOnClickListener(view -> onActionClicked(view));
        return root;
    }
}

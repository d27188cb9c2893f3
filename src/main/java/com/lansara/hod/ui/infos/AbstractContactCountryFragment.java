/*
 * Base fragment for contact screens. A subclass supplies resource ids for the title, the body, the
 * fallback branch text and an optional link. bindContent fills the inflated views from those ids
 * and from the pickup branch of the current reservation. The binding exists only between
 * onCreateView and onDestroyView, and bindContent runs from onViewCreated.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.business.ReservationViewModel;

import hod.view.Reservation2;
import ui.binding.ContactInfoBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class AbstractContactCountryFragment extends HiltInfoFragmentBase {

    @Inject
    ReservationViewModel memberSessionManager;

    ContactInfoBinding binding;

    protected abstract int getTitleRes();

    protected abstract int getBodyRes();

    /**
     * Zero means no link, and the link views keep their layout visibility. A subclass returns a
     * positive string id to show the link.
     */
    protected int getOptionalLinkRes() {
        return 0;
    }

    protected abstract int getFallbackTextRes();

    public void bindContent() {
        // Returns when there are no views yet, or none any more, so it can be called at any point
        // in the lifecycle.
        if (binding == null) {
            return;
        }
        binding.bodyText.setText(getBodyRes());

        TextView text1 = binding.titleText;
        text1.setText(getTitleRes());
        // Turns email addresses in the title into tappable links.
        Linkify.addLinks(text1, Linkify.EMAIL_ADDRESSES);

        // The branch is read only when the user is logged in and a reservation exists. Otherwise,
        // as with a null or empty branch id, the fallback text is shown.
        String branchId = null;
        if (memberSessionManager != null && memberSessionManager.isLoggedIn()) {
            Reservation2 reservation = memberSessionManager.getCurrentReservation();
            if (reservation != null) {
                branchId = reservation.getPickupBranch();
            }
        }
        TextView text2 = binding.branchText;
        if (branchId == null || branchId.isEmpty()) {
            text2.setText(getFallbackTextRes());
        } else {
            text2.setText(branchId);
        }
        // Phone numbers in the branch text, or in the fallback text, become tappable links.
        Linkify.addLinks(text2, Linkify.PHONE_NUMBERS);

        int linkRes = getOptionalLinkRes();
        if (linkRes > 0) {
            TextView text3 = binding.linkText;
            binding.linkContainer.setVisibility(View.VISIBLE);
            text3.setVisibility(View.VISIBLE);
            text3.setText(linkRes);
            // LinkMovementMethod lets the user tap the links inside the link text.
            text3.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so bindContent stops touching views after they are gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
    }
}

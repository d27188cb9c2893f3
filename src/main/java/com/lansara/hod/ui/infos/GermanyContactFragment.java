/*
 * Germany's contact child fragment. Besides its title, fallback and body resources, it overrides
 * bindContent to fill the shared contact layout according to the current reservation. bindContent
 * reads the reservation once and picks one of three layouts. It may then overwrite the email field
 * with the reservation's pickup branch. ContactMCCFragment.updateSections calls it, so the content
 * is redone on each parent refresh.
 */
package com.lansara.hod.ui.infos;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.lansara.hod.R;

import hod.view.Reservation2;

import app.ui.view.HomeView;

public final class GermanyContactFragment extends AbstractContactCountryFragment {

    private void onButtonClick(View clickedView) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoadingIndicator();
        }

    }

    /**
     * Text of the action button in the layouts that show it.
     */
    @Override
    protected int getOptionalLinkRes() {
        return R.string.germany_contact_option;
    }

    @Override
    protected int getTitleRes() {
        return R.string.germany_contact_title;
    }

    @Override
    protected int getFallbackTextRes() {
        return R.string.lobby_germany_international_number;
    }

    @Override
    protected int getBodyRes() {
        return R.string.america_lobbies_germany_title;
    }

    /**
     * Returns at once when the view is gone. The country and reservation stay null unless a member
     * is logged in and has a current reservation.
     */
    @Override
    public void bindContent() {
        if (binding == null) {
            return;
        }

        Reservation2 activeReservation = null;
        String country = null;

        if (memberSessionManager != null && memberSessionManager.isLoggedIn()) {
            activeReservation = memberSessionManager.getCurrentReservation();
            if (activeReservation != null) {
                country = activeReservation.getCountryCode();
            }
        }

        TextView actionButton = binding.actionButton;
        TextView phoneText = binding.phoneText;
        TextView emailText = binding.emailText;
        TextView secondaryPhoneText = binding.secondaryPhoneText;
        TextView secondaryEmailText = binding.secondaryEmailText;
        View actionContainer = binding.actionContainer;
        View secondaryHeader = binding.secondaryHeader;
        View secondaryDivider = binding.secondaryDivider;

        // The listener is attached in every case, including the layout that then hides the button.
        actionButton.setOnClickListener(view -> onButtonClick(view));

        // First layout: used when the country is not DE, ignoring case, or when the reservation
        // name is null or empty. getName() is reached only when country is non-null, and that
        // implies activeReservation is non-null. This layout shows the secondary block, appends
        // the note to its texts and shows the action button.
        if ((country == null || !country.equalsIgnoreCase("DE"))
                || (activeReservation.getName() == null || activeReservation.getName().isEmpty())) {

            binding.titleText.setText(getBodyRes());
            phoneText.setText(R.string.germany_contact_title);
            Linkify.addLinks(phoneText, Linkify.EMAIL_ADDRESSES);
            emailText.setText(R.string.lobby_germany_international_number);
            Linkify.addLinks(emailText, Linkify.PHONE_NUMBERS);

            secondaryHeader.setVisibility(View.VISIBLE);
            secondaryPhoneText.setVisibility(View.VISIBLE);
            secondaryDivider.setVisibility(View.VISIBLE);
            secondaryEmailText.setVisibility(View.VISIBLE);

            // The two getText results are joined with one space: the English phone text, a space,
            // then the note.
            secondaryPhoneText.setText(getText(R.string.germany_contact_phone_en) + " " + getText(R.string.germany_contact_note));
            Linkify.addLinks(secondaryPhoneText, Linkify.EMAIL_ADDRESSES);
            secondaryEmailText.setText(getText(R.string.germany_contact_email_en) + " " + getText(R.string.germany_contact_note));
            Linkify.addLinks(secondaryEmailText, Linkify.PHONE_NUMBERS);

            actionContainer.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getOptionalLinkRes());
            actionButton.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (activeReservation.getName() != null && !activeReservation.getName().isEmpty() && activeReservation.getName().equalsIgnoreCase("lhcarpool")) {

            // Second layout: reached only for DE with a non-empty name equal to lhcarpool,
            // ignoring case. It hides the secondary block and the action button and appends the
            // note to the title.
            secondaryHeader.setVisibility(View.GONE);
            secondaryPhoneText.setVisibility(View.GONE);
            secondaryDivider.setVisibility(View.GONE);
            secondaryEmailText.setVisibility(View.GONE);

            binding.titleText.setText(getText(getBodyRes()) + " " + getText(R.string.germany_contact_note));
            phoneText.setText(R.string.germany_contact_phone_en);
            Linkify.addLinks(phoneText, Linkify.EMAIL_ADDRESSES);
            emailText.setText(R.string.germany_contact_email_en);
            Linkify.addLinks(emailText, Linkify.PHONE_NUMBERS);

            actionContainer.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

        } else {
            // Any other DE reservation with a non-empty name: the main texts match the first
            // layout, but the secondary block is hidden and the action button is shown.
            secondaryHeader.setVisibility(View.GONE);
            secondaryPhoneText.setVisibility(View.GONE);
            secondaryDivider.setVisibility(View.GONE);
            secondaryEmailText.setVisibility(View.GONE);

            binding.titleText.setText(getBodyRes());
            phoneText.setText(R.string.germany_contact_title);
            Linkify.addLinks(phoneText, Linkify.EMAIL_ADDRESSES);
            emailText.setText(R.string.lobby_germany_international_number);
            Linkify.addLinks(emailText, Linkify.PHONE_NUMBERS);

            actionContainer.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getOptionalLinkRes());
            actionButton.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Applied after whichever layout ran: a non-empty pickup branch replaces the email text
        // set above.
        String branchName = null;
        // Login is checked again, and activeReservation stays null when no member is logged in.
        if (memberSessionManager != null && memberSessionManager.isLoggedIn() && activeReservation != null) {
            branchName = activeReservation.getPickupBranch();
        }

        if (branchName != null && !branchName.isEmpty()) {
            emailText.setText(branchName);
            Linkify.addLinks(emailText, Linkify.PHONE_NUMBERS);
        }

    }

}

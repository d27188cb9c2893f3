/*
 * Shows a contact screen made of country sections, each hosting a country contact child fragment.
 * onCreateView inflates the scrolling layout and keeps its binding. On a first creation only, it
 * also places six child fragments into their containers in one transaction. onViewCreated then
 * calls updateSections. That method reads the logged-in member's current reservation from the
 * injected ReservationViewModel, picks the section for its country code and asks each child
 * fragment it finds to rebind. onDestroyView clears the binding, so updateSections does nothing
 * until the next onCreateView.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.R;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.ScrollFrameBinding;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.Reservation2;

import javax.inject.Inject;

@AndroidEntryPoint
public final class ContactMCCFragment extends HiltContactUsFragmentBase {

    /**
     * Set in onCreateView and cleared in onDestroyView; null means no view exists, and
     * updateSections checks for that before touching any section.
     */
    ScrollFrameBinding binding;

    /**
     * Filled by ContactUsFragmentMembersInjector during attach; updateSections still tolerates
     * null and then behaves as if nobody were logged in.
     */
    @Inject
    ReservationViewModel memberSessionManager;

    public ContactMCCFragment() {
        // Required empty constructor
    }

    @Override
    public String getTitle() {
        return "Contact Us";
    }

    @Override
    protected int getContainerId() {
        return R.string.contact_container_id;
    }

    /**
     * Rebinds the child fragment of the given class only when findChildFragment returns one, so a
     * child that is not present is skipped instead of failing.
     */
    private void updateFragmentView(Class<? extends AbstractContactCountryFragment> viewClass) {
        AbstractContactCountryFragment contactCountryFragment = findChildFragment(viewClass);
        if (contactCountryFragment != null) {
            contactCountryFragment.bindContent();
        }
    }

    /**
     * With no login, no reservation, or a null or empty country code, all six sections are made
     * visible. A recognised code hides all six and shows its own: a code of "gb" upper-cases to
     * "GB", hides every section and then shows sectionEight. An unrecognised code such as "NL"
     * leaves currentlyVisibleSection null, so visibility stays exactly as the previous call left
     * it.
     */
    public void updateSections() {
        if (binding == null) {
            return;
        }

        String countryName = null;
        if (memberSessionManager != null && memberSessionManager.isLoggedIn()) {
            Reservation2 reservation = memberSessionManager.getCurrentReservation();
            if (reservation != null && reservation.getCountryCode() != null) {
                //COUNTRY RELATED CASE
                countryName = reservation.getCountryCode();
            }
        }

        View currentlyVisibleSection = null;
        // An empty code is treated like a missing one and falls into the default case.
        if (countryName == null || countryName.isEmpty()) {
            //DEFAULT CASE
            binding.sectionEight.setVisibility(View.VISIBLE);
            binding.sectionThree.setVisibility(View.VISIBLE);
            binding.sectionFour.setVisibility(View.VISIBLE);
            binding.sectionFive.setVisibility(View.VISIBLE);
            binding.sectionSeven.setVisibility(View.VISIBLE);
            binding.sectionTwo.setVisibility(View.VISIBLE);
        } else {
            //COUNTRY RELATED CASE
            switch (countryName.toUpperCase()) {
                case "GB":
                    currentlyVisibleSection = binding.sectionEight;
                    break;
                case "DE":
                    currentlyVisibleSection = binding.sectionThree;
                    break;
                case "FR":
                    currentlyVisibleSection = binding.sectionFour;
                    break;
                case "IT":
                    currentlyVisibleSection = binding.sectionFive;
                    break;
                case "PT":
                    currentlyVisibleSection = binding.sectionSeven;
                    break;
                case "CZ":
                    currentlyVisibleSection = binding.sectionTwo;
                    break;
                default:
                    currentlyVisibleSection = null;
                    break;
            }

            // Hiding every section first means that a section left visible by an earlier call is
            // turned off before the chosen one is shown.
            if (currentlyVisibleSection != null) {
                binding.sectionEight.setVisibility(View.GONE);
                binding.sectionThree.setVisibility(View.GONE);
                binding.sectionFour.setVisibility(View.GONE);
                binding.sectionFive.setVisibility(View.GONE);
                binding.sectionSeven.setVisibility(View.GONE);
                binding.sectionTwo.setVisibility(View.GONE);
                currentlyVisibleSection.setVisibility(View.VISIBLE);
            }
        }

        // The child fragments are refreshed after every branch, including the unchanged-visibility
        // case, so their content follows the same reservation that was just read.
        updateFragmentView(GermanyContactFragment.class);
        updateFragmentView(UnitedKingdomContactFragment.class);
        updateFragmentView(FranceContactFragment.class);
        updateFragmentView(ItalyContactFragment2.class);
        updateFragmentView(ItalyContactFragment.class);
        updateFragmentView(ContactMccFragment.class);
    }

    /**
     * The layout is inflated without attaching it to container, because the fragment manager
     * attaches the returned root view itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollFrameBinding scrollFragmentBinding = ScrollFrameBinding.inflate(inflater, container, false);
        binding = scrollFragmentBinding;

        View rootView = scrollFragmentBinding.getRoot();
        // Only on a first creation: after a restore, the child fragment manager recreates the
        // children itself, and replacing them again would add fresh instances. Each child is
        // tagged with its own getKey() value.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            AbstractHODFragment contactCountryFragment = new UnitedKingdomContactFragment();
            transaction.replace(R.id.uk_contact, contactCountryFragment, contactCountryFragment.getKey());
            contactCountryFragment = new FranceContactFragment();
            transaction.replace(R.id.fr_contact, contactCountryFragment, contactCountryFragment.getKey());
            contactCountryFragment = new GermanyContactFragment();
            transaction.replace(R.id.de_contact, contactCountryFragment, contactCountryFragment.getKey());
            contactCountryFragment = new ItalyContactFragment();
            transaction.replace(R.id.it_contact, contactCountryFragment, contactCountryFragment.getKey());
            contactCountryFragment = new ItalyContactFragment2();
            transaction.replace(R.id.it_contact_2, contactCountryFragment, contactCountryFragment.getKey());
            contactCountryFragment = new ContactMccFragment();
            transaction.replace(R.id.rest_contact, contactCountryFragment, contactCountryFragment.getKey());
            try {
                transaction.commit();
            } catch (IllegalStateException e) {
                // commit() throws once the host state has been saved; ignored
            }
        }

        return rootView;
    }

    /**
     * Dropping the binding releases the old view hierarchy and makes updateSections a no-op until
     * a new view exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Runs after onCreateView has set binding, so this first updateSections call works on a live
     * view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateSections();
    }
}

/*
 * Hosts the information tab. On first creation it shows a vehicle-options child screen, and each
 * HomeView callback either pushes another child fragment or opens a country-specific document
 * through the base class's showWebView. Document URLs come from CountryUrls, and a null URL leaves
 * the screen unchanged. Four callbacks (onSessionExpired, openMap, showHomeScreen,
 * dismissKeyboard) share one rule: with exactly one supported country they open that country's
 * document directly, and otherwise they push a country picker. dismissLoading and refreshHost both
 * ask a ContactMCCFragment child, if one is present, to update its sections.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.NavigationFragment2;
import com.lansara.hod.ui.infos.chat.ChatFragment;
import com.lansara.hod.util.CountryUrls;

import app.ui.view.HomeView;

import ui.binding.SingleFrameBinding;

import java.util.HashSet;

public class InfoFragment extends NavigationFragment2 implements HomeView {

    @Override
    public String getTitle() {

        return "Information Tab";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        SingleFrameBinding binding = SingleFrameBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Skipped when state is being restored, because the fragment manager brings back the saved
        // children itself and adding another would stack a second copy.
        if (savedInstanceState == null) {

            showFragmentIfAbsent(new VehicleOptionsFragment());
        }
    }

    @Override
    protected int getContainerId() {

        int id = super.getContainerId();

        // Falls back to the information string resource id only when the base class reports 0.
        return id != 0 ? id : ResourceIds.String.information;
    }

    @Override
    public void showLoadingIndicator() {

        pushFragment(new ChatFragment());
    }

    @Override
    public void setFieldValue(String isoCountryCode, boolean isTo) {

        // isTo picks which audience's terms URL is used; the three showWebView flags here match
        // those in showTerms.
        String url = CountryUrls.getTermsUrlForAudience(isoCountryCode, isTo);

        if (url != null) {

            showWebView(
                    ResourceIds.String.terms_and_conditions,
                    url,
                    false,
                    true,
                    true,
                    "Terms and Conditions");
        }
    }

    @Override
    public void attachView() {

        pushFragment(new ContactMCCFragment());
    }

    @Override
    public void showTitleText(String isoCountryCode) {

        String url = CountryUrls.getPrivacyPolicyUrl(isoCountryCode);

        if (url != null) {

            showWebView(
                    ResourceIds.String.privacy_policies ,
                    url,
                    true,
                    true, true, "Privacy Policies");
        }
    }

    @Override
    public void showErrorMessage(String isoCountryCode) {

        String url = CountryUrls.getEulaUrl(isoCountryCode);

        if (url != null) {

            showWebView(
                    ResourceIds.String.license_agreement,
                    url,
                    false,
                    false,
                    true,
                    "License Agreement");
        }
    }

    @Override
    public void showSearchResults(String isoCountryCode) {

        String url = CountryUrls.getFaqUrl(isoCountryCode);

        if (url != null) {

            showWebView(
                    ResourceIds.String.faq,
                    url,
                    true,
                    true,
                    true,
                    "FAQ");
        }
    }

    @Override
    public void detachView() {

        pushFragment(new HowToOpenVehicleFragment());
    }

    /**
     * Not part of HomeView; onSessionExpired calls it with the single supported country code.
     */
    public void showTerms(String isoCountryCode) {

        String url = CountryUrls.getTermsUrl(isoCountryCode);

        if (url != null) {

            showWebView(
                    ResourceIds.String.terms_and_conditions,
                    url,
                    false,
                    true,
                    true,
                    "Terms and Conditions");
        }
    }

    @Override
    public void onSessionExpired() {

        // A null set returns without any action. An empty set is not size 1, so it falls through
        // to the picker just like two or more countries.
        HashSet<String> countryCodes = CountryUrls.getSupportedCountries();

        if (countryCodes == null) {

            return;
        }

        if (countryCodes.size() == 1) {

            // Example: a set holding only "FR" opens the terms for "FR" with no picker shown.
            showTerms(countryCodes.iterator().next());
        }
        else {

            pushFragment(new CountrySelectionFragment());
        }
    }

    @Override
    public void openMap() {

        HashSet<String> countryCodes = CountryUrls.getSupportedCountries();

        if (countryCodes == null) {

            return;
        }

        if (countryCodes.size() == 1) {

            // Same single-country rule as onSessionExpired, but it opens the license agreement and
            // uses a different picker fragment.
            showErrorMessage(countryCodes.iterator().next());
        }
        else {

            pushFragment(new CountrySelectionFragment2());
        }
    }

    @Override
    public void showHomeScreen() {

        HashSet<String> countryCodes = CountryUrls.getSupportedCountries();

        if (countryCodes == null) {

            return;
        }

        if (countryCodes.size() == 1) {

            // Single country opens the privacy policy; otherwise ContactCountryFragment lets the
            // user choose.
            showTitleText(countryCodes.iterator().next());
        }
        else {

            pushFragment(new ContactCountryFragment());
        }
    }

    @Override
    public void dismissLoading() {

        super.dismissLoading();

        // The base dismissal runs first, and then the section refresh is posted to the UI thread,
        // whichever thread called this.
        runOnUiThread(this::refreshHostTab);
    }

    @Override
    public void dismissKeyboard() {

        HashSet<String> countryCodes = CountryUrls.getSupportedCountries();

        if (countryCodes == null) {

            return;
        }

        if (countryCodes.size() == 1) {

            showSearchResults(countryCodes.iterator().next());
        }
        else {

            pushFragment(new CountryListFragment());
        }
    }

    public void refreshHost() {

        // Does nothing unless ContactMCCFragment is currently a child.
        ContactMCCFragment contactUsFragment = findChildFragment(ContactMCCFragment.class);

        if (contactUsFragment != null) {

            contactUsFragment.updateSections();
        }
    }

    /**
     * Same lookup and update as refreshHost; dismissLoading uses this private copy through a
     * method reference.
     */
    private void refreshHostTab() {

        ContactMCCFragment contactUsFragment = findChildFragment(ContactMCCFragment.class);

        if (contactUsFragment != null) {

            contactUsFragment.updateSections();
        }
    }
}

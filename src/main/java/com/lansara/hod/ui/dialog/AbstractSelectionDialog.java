package com.lansara.hod.ui.dialog;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.util.ResourceStrings;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Selection dialog listing the state codes provided by the organization manager.
 * Subclasses implement #applySelection to get selected item
 */
@AndroidEntryPoint
public abstract class AbstractSelectionDialog extends HiltInjectableDialog {

    @Inject
    public DialogManager dialogManager;
    @Inject
    public OrganizationManager documentRepository;

    /**
     * Shows the loaded items with their translated captions; items is null when loading failed
     */
    private void onDocumentsLoaded(ArrayList<String> items) {
        ArrayList<String> captions = null;

        // translate names if items loaded successfully
        if (items != null) {
            // Captions match items in size and order, so index i in both lists refers to the same
            // code.
            captions = new ArrayList<>(items.size());
            for (String countryCode : items) {
                String stateName = ResourceStrings.getCountryName(getActivity(), countryCode);
                captions.add(stateName);
            }
        }

        // After a failed load both lists are null, and showItems is still called so the dialog is
        // updated.
        showItems(items, captions);
    }

    /**
     * Implement item selection per inherited dialog type
     */
    protected abstract void applySelection(String value);

    @Override
    protected void onItemChosen(String selection) {
        applySelection(selection);
    }

    /**
     * Loading list of items to select, from the cache when available
     */
    @Override
    public void setupViews() {
        // Only a null cache triggers a network load; an empty cached list is shown as is.
        ArrayList<String> items = documentRepository.getCachedStates();
        if (items == null) {
            documentRepository.loadOrganizations(organizationsCallback);
        } else {
            onDocumentsLoaded(items);
        }
    }

    /**
     * Initialised in the constructor, so it is already set when setupViews passes it to
     * loadOrganizations.
     */
    private final OrganizationManager.OrganizationsCallback organizationsCallback = new OrganizationManager.OrganizationsCallback() {
        @Override
        public void onError2(WebServiceException wse) {
            // WS error display alert
            dialogManager.showError(getHostActivity(), wse);

            // Still calls through with null so the error case reaches showItems as well.
            onDocumentsLoaded(null);
        }

        @Override
        public void onStatesLoaded(ArrayList<String> items) {
            onDocumentsLoaded(items);
        }
    };
}

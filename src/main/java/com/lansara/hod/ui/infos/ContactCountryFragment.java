/*
 * Lists six country names by string id. The static map turns a selected id into its country code,
 * and ItemListFragment passes that code to HomeView.showTitleText. For example, tapping the y0
 * entry yields "DE".
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.ResourceIds;

import app.ui.view.HomeView;

import java.util.HashMap;
import java.util.Map;

public final class ContactCountryFragment extends ItemListFragment {

    private static final int[] COUNTRY_LABEL_IDS = {
            ResourceIds.String.S0,
            ResourceIds.String.y0,
            ResourceIds.String.Q0,
            ResourceIds.String.z1,
            ResourceIds.String.V2,
            ResourceIds.String.x0
    };

    private static final Map<Integer, String> COUNTRY_CODES_BY_LABEL = new HashMap<>();

    static {
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.S0, "GB");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.Q0, "FR");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.y0, "DE");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.J0, "ES");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.z1, "IT");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.V2, "PT");
        COUNTRY_CODES_BY_LABEL.put(ResourceIds.String.x0, "CZ");
    }

    public ContactCountryFragment() {
        // zc becomes the value of getContainerId and Cc the title. HomeView::showTitleText
        // receives the navigator and the looked-up code.
        super(ResourceIds.String.zc, ResourceIds.String.Cc, COUNTRY_LABEL_IDS, COUNTRY_CODES_BY_LABEL, HomeView::showTitleText);
    }
}

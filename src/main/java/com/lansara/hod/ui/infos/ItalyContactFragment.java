/*
 * Provides the title, fallback text and body string resources that AbstractContactCountryFragment
 * uses for this Italy contact section.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.R;

public final class ItalyContactFragment extends AbstractContactCountryFragment {

    @Override
    protected int getTitleRes() {
        return R.string.italy_contact_title;
    }

    @Override
    protected int getFallbackTextRes() {
        return R.string.lobby_italy_international_number;
    }

    @Override
    protected int getBodyRes() {
        return R.string.america_lobbies_italy_title;
    }
}

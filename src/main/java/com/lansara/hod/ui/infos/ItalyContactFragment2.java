/*
 * A second Italy contact section, which ContactMCCFragment places in its own container; it gives
 * only its three string resources to AbstractContactCountryFragment.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.R;

public final class ItalyContactFragment2 extends AbstractContactCountryFragment {

    @Override
    protected int getTitleRes() {
        return R.string.italy_2_contact_title;
    }

    @Override
    protected int getFallbackTextRes() {
        return R.string.lobby_italy_2_international_number;
    }

    @Override
    protected int getBodyRes() {
        return R.string.america_lobbies_portugal_title;
    }
}

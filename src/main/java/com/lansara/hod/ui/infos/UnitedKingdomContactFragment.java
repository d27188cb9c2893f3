/*
 * Supplies the United Kingdom's title, fallback and body resources; ContactMCCFragment puts it in
 * the uk_contact container and rebinds it on each section update.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.R;

public final class UnitedKingdomContactFragment extends AbstractContactCountryFragment {

    @Override
    protected int getTitleRes() {
        return R.string.uk_contact_title;
    }

    @Override
    protected int getFallbackTextRes() {
        return R.string.lobby_uk_international_number;
    }

    @Override
    protected int getBodyRes() {
        return R.string.america_lobbies_united_kingdom_title;
    }
}

/*
 * Supplies France's title, fallback text and body string resources to
 * AbstractContactCountryFragment and adds nothing else.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.R;

public final class FranceContactFragment extends AbstractContactCountryFragment {

    @Override
    protected int getTitleRes() {
        return R.string.france_contact_title;
    }

    @Override
    protected int getFallbackTextRes() {
        return R.string.lobby_france_international_number;
    }

    @Override
    protected int getBodyRes() {
        return R.string.america_lobbies_france_title;
    }
}

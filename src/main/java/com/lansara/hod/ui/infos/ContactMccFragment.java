/*
 * Contact screen that supplies its own title, body and fallback resource ids and keeps the default
 * of no extra link.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.ResourceIds;

public final class ContactMccFragment extends AbstractContactCountryFragment {

    protected int getTitleRes() {
        return ResourceIds.String.Cb;
    }

    protected int getBodyRes() {
        return ResourceIds.String.x0;
    }

    @Override
    protected int getFallbackTextRes() {
        return ResourceIds.String.Db;
    }
}

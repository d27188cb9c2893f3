/*
 * Concrete AbstractMenuFragment that adds nothing to the six-entry menu.
 */
package com.lansara.hod.ui.infos;

public final class VehicleOptionsFragment extends AbstractMenuFragment {
}

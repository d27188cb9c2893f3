package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;

/**
 * Declares injection of NFCOpenDoorsActivity through its inject method.
 */
@c5.a_2(topLevelClass = NFCOpenDoorsActivity.class)
@InstallIn(u4.a_2.class)
@e5.e
public interface NfcOpenDoorsComponent {
    void inject(NFCOpenDoorsActivity activity);
}

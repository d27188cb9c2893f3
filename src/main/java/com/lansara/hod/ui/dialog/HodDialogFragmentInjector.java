package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

@c5.a_2(topLevelClass = HodDialogFragment.class)
@InstallIn(u4.c_2.class)
@e5.e
public interface HodDialogFragmentInjector {
    void injectHodDialogFragment(HodDialogFragment fragment);
}

package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

@c5.a_2(topLevelClass = AdjustTimeDialog.class)
@InstallIn(u4.c_2.class)
@e5.e
public interface AdjustTimeDialogInjector {
    /**
     * Called from AdjustTimeDialogHiltBase.injectOnce, which guards it to at most one call per
     * fragment.
     */
    void injectAdjustTimeDialog(AdjustTimeDialog fragment);
}

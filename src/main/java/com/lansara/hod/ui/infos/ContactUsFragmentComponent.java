package com.lansara.hod.ui.infos;

import dagger.hilt.InstallIn;

/**
 * Injection entry point for ContactMCCFragment. HiltContactUsFragmentBase.inject calls into it.
 */
@c5.a_2(topLevelClass = ContactMCCFragment.class)
@InstallIn(u4.c_2.class)
@e5.e
public interface ContactUsFragmentComponent {
    void inject(ContactMCCFragment fragment);
}

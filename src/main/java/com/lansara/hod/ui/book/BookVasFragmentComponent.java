/*
 * Declares a Hilt entry point installed in FragmentComponent; calling inject with a
 * BookingVasFragment fills that fragment's injected fields in place.
 */
package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Component whose inject method fills BookingVasFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BookingVasFragment.class)
public interface BookVasFragmentComponent {
    /**
     * Takes the fragment to fill and returns nothing, because the fields are set on the given
     * object.
     */
    void inject(BookingVasFragment fragment);
}

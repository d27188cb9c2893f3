/*
 * Hilt entry point in the fragment component whose inject method fills the injected fields of a
 * BookSummaryFragment instance.
 */
package com.lansara.hod.ui.book;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Component for injecting members of {@link BookSummaryFragment}
 */
@OriginatingElement(topLevelClass = BookSummaryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookSummaryFragmentComponent {

    void inject(BookSummaryFragment bookSummaryFragment);

}

package app.hilt.entrypoints;

/**
 * Makes this search fragment's generated injector reachable from the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.book.BookCarParkSearchFragment_GeneratedInjector")
public class BookCarParkSearchFragmentEntry {
}

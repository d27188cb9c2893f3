/*
 * Declares DocumentFragment's injector an entry point of Hilt's FragmentComponent; the class body
 * stays empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.common.DocumentFragment_GeneratedInjector")
public class DocumentFragmentEntry {
}

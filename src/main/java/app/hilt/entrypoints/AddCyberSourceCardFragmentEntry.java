/*
 * Lists the fragment injector named in its annotation as an entry point of Hilt's
 * FragmentComponent; the body is empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.common.addpayment.AddCyberSourceCardFragment_GeneratedInjector")
public class AddCyberSourceCardFragmentEntry {
}

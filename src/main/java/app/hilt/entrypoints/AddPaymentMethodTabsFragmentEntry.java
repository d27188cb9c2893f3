/*
 * Lists AddPaymentMethodTabsFragment's injector as an entry point of Hilt's FragmentComponent; the
 * empty class only carries the annotation.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.common.addpayment.AddPaymentMethodTabsFragment_GeneratedInjector")
public class AddPaymentMethodTabsFragmentEntry {
}

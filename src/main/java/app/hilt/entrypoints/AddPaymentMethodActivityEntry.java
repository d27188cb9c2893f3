/*
 * Lists AddPaymentMethodActivity's injector as an entry point of Hilt's ActivityComponent; the
 * empty class only carries the annotation.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity_GeneratedInjector")
public class AddPaymentMethodActivityEntry {
}

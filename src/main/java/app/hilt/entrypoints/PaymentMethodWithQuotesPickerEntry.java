package app.hilt.entrypoints;

/**
 * Makes this picker's generated injector reachable from the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.dialog.PaymentMethodWithQuotesPicker_GeneratedInjector")
public class PaymentMethodWithQuotesPickerEntry {
}

package app.hilt.entrypoints;

/**
 * Registers this fragment's generated injector on the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.account.PaymentMethodListFragment_GeneratedInjector")
public class PaymentMethodListFragmentEntry {
}

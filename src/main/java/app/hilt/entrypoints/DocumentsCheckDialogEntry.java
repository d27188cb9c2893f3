package app.hilt.entrypoints;

/**
 * Adds this dialog's generated injector to the fragment component's entry points.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.dialog.DocumentsCheckDialog_GeneratedInjector")
public class DocumentsCheckDialogEntry {
}

package app.hilt.entrypoints;

/**
 * Registers this dialog's generated injector on the fragment component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.lansara.hod.ui.dialog.DocumentsCheckTipsDialog_GeneratedInjector")
public class DocumentsCheckTipsDialogEntry {
}

package app.hilt.entrypoints;

/**
 * Puts the application's generated injector on the singleton component.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.lansara.hod.HODApplication_GeneratedInjector")
public class ApplicationEntry {
}

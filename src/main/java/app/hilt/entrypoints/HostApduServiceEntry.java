/*
 * Lists HODHostApduService's injector as an entry point of Hilt's ServiceComponent; annotation
 * only.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ServiceComponent", entryPoints = "com.lansara.hod.HODHostApduService_GeneratedInjector")
public class HostApduServiceEntry {
}

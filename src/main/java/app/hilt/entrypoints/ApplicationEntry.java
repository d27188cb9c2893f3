/*
 * Lists HODApplication's injector as an entry point of Hilt's SingletonComponent, annotation only.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.lansara.hod.HODApplication_GeneratedInjector")
public class ApplicationEntry {
}

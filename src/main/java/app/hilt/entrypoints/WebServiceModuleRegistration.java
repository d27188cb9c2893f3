/*
 * Registers WebServiceModule with Hilt's SingletonComponent through aggregation metadata alone.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.lansara.hod.di.WebServiceModule")
public class WebServiceModuleRegistration {
}

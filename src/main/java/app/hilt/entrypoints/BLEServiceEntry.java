/*
 * Lists BLEService's injector as an entry point of Hilt's ServiceComponent; the class body stays
 * empty.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ServiceComponent", entryPoints = "com.lansara.hod.ble.BLEService_GeneratedInjector")
public class BLEServiceEntry {
}

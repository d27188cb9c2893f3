package app.hilt.entrypoints;

/**
 * Installs the BLE module into the singleton component for app-wide bindings.
 */
@aggregation.ComponentContribution(components = "dagger.hilt.components.SingletonComponent", modules = "com.lansara.hod.di.BLEModule")
public class BLEModuleRegistration {
}

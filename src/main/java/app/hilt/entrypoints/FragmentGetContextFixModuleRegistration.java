/*
 * Registers Hilt's FragmentGetContextFixModule wrapper with the SingletonComponent; the empty
 * class only carries the annotation.
 */
package app.hilt.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModuleRegistration {
}

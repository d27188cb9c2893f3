/*
 * Holds one empty static method tagged with Kotlin's SinceKotlin version marker.
 */
package app.kotlin.markers;

import kotlin.SinceKotlin;

public final class SinceKotlinMarkers {

    @SinceKotlin(
        version = "1.6"
    )
    public static void markStable() {
    }

}

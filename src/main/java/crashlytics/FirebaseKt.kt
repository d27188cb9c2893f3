/*
 * Adds a Firebase extension property that returns the shared FirebaseCrashlytics instance on every
 * read, and a deprecated helper that runs a builder block against a given instance.
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

public val com.google.firebase.ktx.Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", ReplaceWith(""))
public inline fun FirebaseCrashlytics.configureCrashlytics(init: CrashlyticsBuilder.() -> Unit) {
    CrashlyticsBuilder(this).init()
}

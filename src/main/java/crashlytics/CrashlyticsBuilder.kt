package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Receiver of a configureCrashlytics { } block, bound to the instance being configured.
 */
class CrashlyticsBuilder(val crashlytics: FirebaseCrashlytics)

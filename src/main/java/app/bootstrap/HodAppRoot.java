/*
 * Dagger Hilt sentinel recording the listed application class as a processed root.
 */
package app.bootstrap;

@dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel(roots = {
        "com.lansara.hod.HODApplication"
})
public final class HodAppRoot {
}

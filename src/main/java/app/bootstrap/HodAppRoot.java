package app.bootstrap;

/**
 * Empty holder type; the annotation names the application class as its only root.
 */
@l5.a_2(roots = {
        "com.lansara.hod.HODApplication"
})
public final class HodAppRoot {
}

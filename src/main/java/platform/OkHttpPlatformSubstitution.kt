package platform

import com.oracle.svm.core.annotate.Substitute
import com.oracle.svm.core.annotate.TargetClass
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.i_2

@TargetClass(Platform.Companion::class)
class OkHttpPlatformSubstitution {
    /**
     * Replaces the target method's body when the native image is built.
     */
    @Substitute
    fun a(): Platform {
        // Throws NullPointerException if a() returns null.
        return i_2.g.a()!!
    }
}

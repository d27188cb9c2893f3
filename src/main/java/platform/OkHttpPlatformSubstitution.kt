/*
 * GraalVM native-image substitution that makes OkHttp's platform lookup always return a
 * Jdk9Platform.
 */
package platform

import com.oracle.svm.core.annotate.Substitute
import com.oracle.svm.core.annotate.TargetClass
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.Jdk9Platform

@TargetClass(Platform.Companion::class)
class OkHttpPlatformSubstitution {
    /**
     * At image build time, this body takes the place of the target's method with the same
     * signature.
     */
    @Substitute
    fun findPlatform(): Platform {
        // Throws NullPointerException if buildIfSupported() returns null.
        return Jdk9Platform.buildIfSupported()!!
    }
}

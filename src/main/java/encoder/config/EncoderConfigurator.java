/*
 * Lets an implementation register its encoders on a given configuration builder.
 */
package encoder.config;

import androidx.annotation.NonNull;

public interface EncoderConfigurator {

  void configure(@NonNull EncoderConfigBuilder<?> configBuilder);
}

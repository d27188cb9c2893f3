/*
 * Declares a fluent builder that binds classes to Firebase object or value encoders; T is the
 * implementing type, so calls can be chained.
 */
package encoder.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public interface EncoderConfigBuilder<T extends EncoderConfigBuilder<T>> {

  @NonNull
  <U> T registerObjectEncoder(@NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> objectEncoder);

  @NonNull
  <U> T registerValueEncoder(@NonNull Class<U> clazz, @NonNull ValueEncoder<? super U> valueEncoder);
}

package encoder.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.d_2;
import com.google.firebase.encoders.f_2;

/**
 * Self-typed, so each register call returns the concrete builder for chaining.
 */
public interface EncoderConfigBuilder<T extends EncoderConfigBuilder<T>> {

  @NonNull
  <U> T registerObjectEncoder(@NonNull Class<U> clazz, @NonNull f_2<? super U> objectEncoder);

  @NonNull
  <U> T registerValueEncoder(@NonNull Class<U> clazz, @NonNull d_2<? super U> valueEncoder);
}

/*
 * Retrofit converter factory backed by one Gson instance: for each body type it asks Gson for a
 * TypeAdapter and wraps it in b for requests or c_2 for responses.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a_2 extends Converter.Factory {
  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static a_2 f() {
    return g(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static a_2 g(Gson gson) {
    // A null Gson is rejected here, so the failure surfaces when the factory is built rather than
    // at the first conversion.
    if (gson == null) throw new NullPointerException("gson == null");
    return new a_2(gson);
  }

  private final Gson a;

  private a_2(Gson gson) {
    this.a = gson;
  }

  /**
   * The parameter annotations, method annotations and Retrofit instance are ignored, so this
   * factory returns a converter for every type.
   */
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
    return new b<>(a, adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    TypeAdapter<?> adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
    return new c_2<>(a, adapter);
  }
}

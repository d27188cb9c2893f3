/*
 * Reads a response body into a T with a Gson TypeAdapter, requiring the JSON to end after that
 * single value.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class c_2<T> implements Converter<ResponseBody, T> {
  private final Gson a;
  private final TypeAdapter<T> b;

  c_2(Gson gson, TypeAdapter<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    com.google.gson.stream.JsonReader jsonReader = a.newJsonReader(value.charStream());
    try {
      T result = b.read(jsonReader);
      // Trailing content such as a second value makes this throw instead of being silently
      // dropped.
      if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed on success and failure alike.
      value.close();
    }
  }
}

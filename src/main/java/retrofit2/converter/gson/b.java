/*
 * Serialises a value to UTF-8 JSON with Gson and wraps the bytes as a request body typed
 * application/json.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class b<T> implements Converter<T, RequestBody> {
  private static final MediaType c = MediaType.get("application/json; charset=UTF-8");
  private static final Charset d = Charset.forName("UTF-8");

  private final Gson a;
  private final TypeAdapter<T> b;

  b(Gson gson, TypeAdapter<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    // An in-memory okio buffer collects the whole body before it is handed over.
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), d);
    com.google.gson.stream.JsonWriter jsonWriter = a.newJsonWriter(writer);
    b.write(jsonWriter, value);
    // Closing flushes the JsonWriter and its OutputStreamWriter into the buffer; reading bytes
    // before this could lose characters still held in the writer.
    jsonWriter.close();
    return RequestBody.create(c, buffer.readByteString());
  }
}

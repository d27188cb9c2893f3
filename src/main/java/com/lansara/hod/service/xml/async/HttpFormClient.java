/*
 * Submits a form through HttpService and turns the HTML that comes back into FormData: the form's
 * action URI and the values of its named inputs. Parsing runs on a single background thread, and
 * the result or error is then posted to the main thread. A bad URL or an HTTP failure is reported
 * to the callback without that hop. Calling shutdown stops the executor, after which later
 * responses can no longer be handed to it.
 */
package com.lansara.hod.service.xml.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lansara.hod.ws.http.DefaultHttpResponse;
import com.lansara.hod.ws.http.FormData;
import com.lansara.hod.ws.http.HttpCallback;
import com.lansara.hod.ws.http.HttpService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class HttpFormClient {
    protected static final String TAG = "k";

    private final HttpService httpClient;
    /**
     * A single thread, so parses run one at a time in the order the responses arrive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Uses the TagSoup SAX reader named by class, which tolerates malformed HTML. It collects
     * every form's action and every named input into one FormData.
     */
    static class FormParser {
        protected static FormData parseForm(DefaultHttpResponse result) throws IOException, SAXException {
            XMLReader parser = XMLReaderFactory
                    .createXMLReader("org.ccil.cowan.tagsoup.Parser");

            final FormData form = new FormData();
            final Map parameters = new HashMap();
            form.setParameters(parameters);
            parser.setContentHandler(new DefaultHandler() {
                public void startElement(String uri, String name, String qName,
                                         Attributes attributes) {
                    // Collects the form action and the named input values
                    if (name.equalsIgnoreCase("form")) {
                        String action = attributes.getValue("action");
                        if (action != null) {
                            try {
                                form.setUri(new URI(action));
                            } catch (URISyntaxException e) {
                                final String assertError = "Returned Form action does not seem to be an uri : "
                                        + action;
                                Log.w(TAG, assertError);
                            }
                        }
                    } else if (name.equalsIgnoreCase("input")) {
                        String id = attributes.getValue("name");
                        String value = attributes.getValue("value");
                        if (id != null) {
                            // An input with a name but no value attribute is stored with an empty
                            // string; an input without a name is skipped.
                            if (value == null) {
                                value = "";
                            }
                            parameters.put(id, value);
                        }
                    }
                }
            });
            parser.parse(new InputSource(result.getReader()));
            return form;
        }
    }

    public HttpFormClient(HttpService httpClient) {
        this.httpClient = httpClient;
    }


    /**
     * shutdownNow interrupts a parse that is running and discards queued ones.
     */
    public void shutdown() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public void fetchForm(String url, Map<String, String> parameters,
                          final HttpCallback<FormData> callback) {
        // With no HTTP service the callback is never called.
        if (httpClient == null) {
            return;
        }
        final URI uri;
        try {
            // URI.create throws on a malformed or null URL. The failure is reported at once, on
            // the caller's thread, as an IOException.
            uri = URI.create(url);
        } catch (Exception e1) {
            callback.onError(new IOException("Bad URI : " + url));
            return;
        }

        FormData form = new FormData(uri, parameters);

        httpClient.submitForm(form, new HttpCallback<DefaultHttpResponse>() {

            @Override
            public void onError(IOException error) {
                // HTTP errors go straight to the callback on whatever thread HttpService uses.
                callback.onError(error);
            }

            @Override
            public void onResult(final DefaultHttpResponse result) {
                // Moves parsing off the thread that delivered the response.
                executor.execute(() -> parseAndDeliver(result, callback));
            }

            // Posts each outcome to the main thread. SAX failures are wrapped in an IOException,
            // so the callback only ever receives IOExceptions.
            private void parseAndDeliver(DefaultHttpResponse result, HttpCallback resultCallback) {
                try {
                    FormData form = FormParser.parseForm(result);
                    mainHandler.post(() -> deliverResult(resultCallback, form));
                } catch (IOException ex) {
                    mainHandler.post(() -> deliverIoError(resultCallback, ex));
                } catch (SAXException ex) {
                    mainHandler.post(() -> deliverSaxError(resultCallback, ex));
                }
            }

            private void deliverResult(HttpCallback callback, FormData form) {
                callback.onResult(form);
            }

            private void deliverIoError(HttpCallback callback, IOException ex) {
                callback.onError(ex);
            }

            private void deliverSaxError(HttpCallback callback, SAXException ex) {
                callback.onError(new IOException(ex));
            }


        });
    }
}

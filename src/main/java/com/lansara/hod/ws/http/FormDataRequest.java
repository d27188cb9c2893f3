/*
 * Task variant that posts its FormData as a URL-encoded form through the shared transport.
 */
package com.lansara.hod.ws.http;

import java.io.IOException;

public class FormDataRequest extends HttpAsyncTask<FormData> {

    @Override
    protected DefaultHttpResponse send(UrlHttpTransport connection, FormData payload) throws IOException {

        return connection.postForm(payload.getUri(), payload.getParameters());
    }
}

/*
 * Base for one background HTTP request. prepare stores the call and the transport, and execute
 * later hands the call's payload to the subclass's send.
 */
package com.lansara.hod.ws.http;

import java.io.IOException;

public abstract class HttpAsyncTask<T> extends com.lansara.hod.ws.xml.async.RequestRunnable<T, DefaultHttpResponse, IOException, AsyncHttpCall<T>> {

    private UrlHttpTransport connection;

    public HttpAsyncTask() {
        super();
    }

    /**
     * This must run before the task executes; otherwise execute finds no transport and throws
     * IllegalStateException.
     */
    public void prepare(AsyncHttpCall<T> call, UrlHttpTransport connection) {
        super.setRequest(call);
        this.connection = connection;
    }

    @Override
    protected DefaultHttpResponse execute(AsyncHttpCall<T> request) throws IOException {
        if(connection == null)
            throw new IllegalStateException("HttpClientConnection instance not initialized correctly");
        return send(connection, request.getPayload());
    }

    protected abstract DefaultHttpResponse send(UrlHttpTransport connection, T payload) throws IOException;

}

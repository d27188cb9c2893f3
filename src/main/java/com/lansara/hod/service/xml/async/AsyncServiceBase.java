/*
 * Holds the web service client that each async service subclass sends its requests through, set
 * once in the constructor.
 */
package com.lansara.hod.service.xml.async;

import com.lansara.hod.ws.WebServiceClient;

public class AsyncServiceBase {
    public final WebServiceClient service;

    public AsyncServiceBase(WebServiceClient webServiceClient) {
        service = webServiceClient;
    }
    public WebServiceClient getService() {
        return service;
    }
}

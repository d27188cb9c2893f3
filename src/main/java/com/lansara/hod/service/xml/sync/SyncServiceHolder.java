/*
 * Holds one web service client, fixed at construction, that ResourceLookupClient and
 * SyncQueryClient reach through getService for every request.
 */
package com.lansara.hod.service.xml.sync;

import com.lansara.hod.ws.DefaultWebServiceClient;

public class SyncServiceHolder {

    private final DefaultWebServiceClient service;

    public SyncServiceHolder(DefaultWebServiceClient service) {
        this.service = service;
    }

    public DefaultWebServiceClient getService() {
        return service;
    }
}

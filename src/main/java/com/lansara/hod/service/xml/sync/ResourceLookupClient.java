package com.lansara.hod.service.xml.sync;

import com.lansara.hod.ws.DefaultWebServiceClient;

import ixsafen.f_2;
import ixsafen.g_2;

public class ResourceLookupClient extends SyncServiceHolder {

    public ResourceLookupClient(DefaultWebServiceClient service) {
        super(service);
    }

    /**
     * Returns null for a null image without sending a request, and null when the service gives no
     * response.
     */
    public String lookupValue(String image) {
        if (image == null)
            return null;
        g_2 request = new g_2(image);

        f_2 response = getService().queryRestItem(request);
        return response == null ? null : response.d();
    }
}

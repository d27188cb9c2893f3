/*
 * Exchanges an image string for an SDK token by sending a token request through the inherited web
 * service client, and returns null when the image is null or the service returns no response
 * object.
 */
package com.lansara.hod.service.xml.sync;

import com.lansara.hod.ws.DefaultWebServiceClient;

import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;

public class ResourceLookupClient extends SyncServiceHolder {

    public ResourceLookupClient(DefaultWebServiceClient service) {
        super(service);
    }

    public String lookupValue(String image) {
        if (image == null)
            return null;
        IxsafenTokenRequest request = new IxsafenTokenRequest(image);

        IxsafenSDKToken response = getService().queryRestItem(request);
        return response == null ? null : response.getSdkToken();
    }
}

/*
 * Wraps the association REST API for callers. Each operation converts the caller's token XML with
 * toSamlToken, builds the Retrofit call, and hands it to the inherited enqueue together with the
 * async flag, an action tag and the caller's callback.
 */
package com.lansara.hod.ws.rest.facade;

import com.lansara.hod.ws.rest.BaseRestService;
import com.lansara.hod.ws.rest.ServiceCallback;

import api.AssociationApi;

import java.util.List;

import retrofit2.Retrofit;

import association.AssociationRequest;
import association.AssociationResult;

public final class AssociationFacade extends BaseRestService<AssociationApi>
{
    /**
     * Constructor
     *
     * @param retrofit
     */
    public AssociationFacade(final Retrofit retrofit)
    {
        super(retrofit.create(AssociationApi.class));
    }

    public void associate(final boolean async, final String tokenXml, final String memberId, final AssociationRequest req,
                          final ServiceCallback<Void> callback)
    {
        super.enqueue(async, getService().associate(toSamlToken(tokenXml), memberId, req), AssociationAction.ASSOCIATE, callback);
    }

    public void find(final boolean async, final String tokenXml, final String memberId, final String key,
                     final ServiceCallback<List<AssociationResult>> callback)
    {
        super.enqueue(async, getService().find(toSamlToken(tokenXml), memberId, key), AssociationAction.FIND, callback);
    }

    /**
     * Holds one constant per public operation, and each operation passes its own constant to
     * enqueue along with its call.
     */
    public static enum AssociationAction
    {
        FIND, ASSOCIATE
    }

}

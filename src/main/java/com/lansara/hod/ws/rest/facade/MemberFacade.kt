/*
 * Posts a member number and name to the member endpoint. The call goes to the shared enqueue
 * helper under the MEMBER kind, and the callback is typed Void, so no response body is expected.
 */
package com.lansara.hod.ws.rest.facade

import api.MemberApi
import com.lansara.hod.ws.rest.BaseRestService
import com.lansara.hod.ws.rest.ServiceCallback
import member.MemberRequest
import retrofit2.Retrofit

class MemberFacade(retrofit: Retrofit) : BaseRestService<MemberApi>(retrofit.create(MemberApi::class.java)) {

    enum class MemberKind {
        MEMBER
    }

    /**
     * Either name argument may be null; both pass into MemberRequest unchanged.
     */
    fun fetchMember(
        cancelExisting: Boolean,
        token: String,
        memberNumber: String?,
        memberName: String?,
        callback: ServiceCallback<Void>
    ) = enqueue(
        cancelExisting,
        service.postMember(toSamlToken(token), MemberRequest(memberNumber, memberName)),
        MemberKind.MEMBER,
        callback
    )
}

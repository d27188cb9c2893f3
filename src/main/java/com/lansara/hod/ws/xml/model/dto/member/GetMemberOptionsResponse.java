/*
 * Reply listing member options as name-value Option entries under the first member:return element.
 * A second getter wraps the raw list in a MemberOptions object.
 */
package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

public class GetMemberOptionsResponse extends MemberDto {
    @ElementList(required = false, entry = "memberElemOption")
    @Namespace(reference = MemberDto.NAMESPACE_URI, prefix = MemberDto.NAMESPACE_PREFIX)
    @Path("member:return/[1]")
    private ArrayList<Option> options;

    private GetMemberOptionsResponse() {
    }

    // region Accessors and Mutators
    public MemberOptions getMemberOptions2() {
        // Builds a new MemberOptions from the raw list on every call; toString calls it too, so
        // printing the reply builds one as well.
        return new MemberOptions(options);
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public @NonNull String toString() {
        return "GetMemberOptionsResponse [options=" + options + ", getMemberOptions()=" + getMemberOptions2() + "]";
    }

    // endregion
}

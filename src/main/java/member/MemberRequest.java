package member;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the REST member call. Either value may be null.
 */
public class MemberRequest {

    @SerializedName("memberNumber")
    private final String memberNumber;

    @SerializedName("memberName")
    private final String memberName;

    public MemberRequest(final String memberNumber, final String memberName) {
        this.memberNumber = memberNumber;
        this.memberName = memberName;
    }
}

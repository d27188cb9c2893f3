package rental.report;

import com.google.gson.annotations.SerializedName;

/**
 * Getters only. Nothing in this class assigns its fields, so a new Attachment() returns null from
 * each getter.
 */
public class Attachment {
    @SerializedName("area")
    private CircularArea area;

    @SerializedName("comment")
    private String comment;

    @SerializedName("mimeType")
    private String mimeType;

    @SerializedName("parentUuid")
    private String parentUuid;

    @SerializedName("type")
    private String type;

    @SerializedName("uuid")
    private String uuid;

    public CircularArea getArea() {
        return this.area;
    }

    public String getComment() {
        return this.comment;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getParentUuid() {
        return this.parentUuid;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }
}

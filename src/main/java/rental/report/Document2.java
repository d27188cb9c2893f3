package rental.report;

import com.google.gson.annotations.SerializedName;

/**
 * Getters only, with no constructor arguments. Every field, mimeType included, stays null unless
 * assigned some other way.
 */
public class Document2 {
    @SerializedName("comment")
    private String comment;

    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("type")
    private String type;

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("mimeType")
    private String mimeType;

    public String getComment() {
        return this.comment;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }
}

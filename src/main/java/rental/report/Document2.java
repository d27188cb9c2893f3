/*
 * Gson-mapped record of a document with a comment, creation date, type, UUID and MIME type. It has
 * getters only, and DocumentFolder extends it.
 */
package rental.report;

public class Document2 {
    @com.google.gson.annotations.SerializedName("comment")
    private String comment;

    /**
     * Kept as the raw JSON string; nothing here parses it into a date.
     */
    @com.google.gson.annotations.SerializedName("creationDate")
    private String creationDate;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("uuid")
    private String uuid;
    @com.google.gson.annotations.SerializedName("mimeType")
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

/*
 * Gson-mapped attachment with an area, a comment, a MIME type, a parent UUID, a type and a UUID,
 * each under the JSON key of the same name. It has getters and no setters, so values arrive only
 * through deserialization.
 */
package rental.report;

public class Attachment {
    /**
     * The area is a nested CircularArea object in the JSON, not a plain value.
     */
    @com.google.gson.annotations.SerializedName("area")
    private CircularArea area;

    @com.google.gson.annotations.SerializedName("comment")
    private String comment;

    @com.google.gson.annotations.SerializedName("mimeType")
    private String mimeType;

    @com.google.gson.annotations.SerializedName("parentUuid")
    private String parentUuid;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("uuid")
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

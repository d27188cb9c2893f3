/*
 * Gson-mapped note holding a comment, a type and a MIME type, with getters and setters for the
 * comment and type only.
 */
package rental.report;

import com.lansara.hod.ws.xml.model.Validator;

public class AttachmentNote extends Validator {
    @com.google.gson.annotations.SerializedName("comment")
    private String comment;

    /**
     * No method here reads or changes it, so it stays image/jpeg unless it is set from JSON.
     */
    @com.google.gson.annotations.SerializedName("mimeType")
    private String mimeType = "image/jpeg";

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    public String getComment() {
        return this.comment;
    }

    public String getType() {
        return this.type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(String type) {
        this.type = type;
    }
}

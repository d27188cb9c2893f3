/*
 * Mutable Gson-mapped vehicle attachment with a MIME type, parent UUID, type, comment and circular
 * area. The field names end in 2, but their SerializedName keys are mimeType, parentUuid, type,
 * comment and area, so the JSON keys have no suffix. The setters drop the suffix in their names
 * while the getters keep it.
 */
package rental.report;

import com.lansara.hod.ws.xml.model.Validator;

public class VehicleAttachment extends Validator {
    /**
     * Starts as image/jpeg until setMimeType replaces it.
     */
    @com.google.gson.annotations.SerializedName("mimeType")
    private String mimeType2 = "image/jpeg";

    @com.google.gson.annotations.SerializedName("parentUuid")
    private String parentUuid2;

    @com.google.gson.annotations.SerializedName("type")
    private String type2;

    @com.google.gson.annotations.SerializedName("comment")
    private String comment2;

    public String getComment2() {
        return this.comment2;
    }

    public String getMimeType2() {
        return this.mimeType2;
    }

    public String getParentUuid2() {
        return this.parentUuid2;
    }

    public String getType2() {
        return this.type2;
    }

    public void setComment(String comment) {
        this.comment2 = comment;
    }

    public void setMimeType(String mimeType) {
        this.mimeType2 = mimeType;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid2 = parentUuid;
    }

    public void setType(String type) {
        this.type2 = type;
    }
    /**
     * Declared after the methods, but it serializes like the other fields, under the key area.
     */
    @com.google.gson.annotations.SerializedName("area")
    private CircularArea area2;
    public CircularArea getArea2() {
        return this.area2;
    }
    public void setArea(CircularArea area) {
        this.area2 = area;
    }
}

package rental.report;

/**
 * Getters only. Nothing in this class assigns its fields, so a new Attachment() returns null from
 * each getter.
 */
public class Attachment {
    @p1.c_2("area")
    private CircularArea area;

    @p1.c_2("comment")
    private String comment;

    @p1.c_2("mimeType")
    private String mimeType;

    @p1.c_2("parentUuid")
    private String parentUuid;

    @p1.c_2("type")
    private String type;

    @p1.c_2("uuid")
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

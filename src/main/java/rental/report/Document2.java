package rental.report;

/**
 * Getters only, with no constructor arguments. Every field, mimeType included, stays null unless
 * assigned some other way.
 */
public class Document2 {
    @p1.c_2("comment")
    private String comment;

    @p1.c_2("creationDate")
    private String creationDate;

    @p1.c_2("type")
    private String type;

    @p1.c_2("uuid")
    private String uuid;
    @p1.c_2("mimeType")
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

/*
 * A document that also carries a public list of child report attachments, starting empty.
 */
package rental.report;

import java.util.ArrayList;
import java.util.List;

public class DocumentFolder extends Document2 {
    @com.google.gson.annotations.SerializedName("children")
    public List<ReportAttachment> children = new ArrayList();
}

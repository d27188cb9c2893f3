package rental.report;

import java.util.ArrayList;
import java.util.List;

public class DocumentFolder extends Document2 {
    /**
     * Public and starts empty. It is not null unless reassigned.
     */
    @p1.c_2("children")
    public List<ReportAttachment> children = new ArrayList();
}

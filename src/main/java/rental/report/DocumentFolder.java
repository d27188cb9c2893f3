package rental.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DocumentFolder extends Document2 {
    /**
     * Public and starts empty. It is not null unless reassigned.
     */
    @SerializedName("children")
    public List<ReportAttachment> children = new ArrayList();
}

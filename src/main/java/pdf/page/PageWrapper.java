package pdf.page;

import com.tom_roush.pdfbox.cos.o_2;
import com.tom_roush.pdfbox.pdmodel.common.n_2;
import com.tom_roush.pdfbox.pdmodel.e;
import com.tom_roush.pdfbox.pdmodel.u_2;

/**
 * Adds no behaviour; exposes three of PdfPage's constructors but not the one taking only a dict.
 */
public class PageWrapper extends PdfPage {

    public PageWrapper(n_2 page) {
        super(page);
    }

    public PageWrapper(o_2 dict, u_2 resources) {
        super(dict, resources);
    }

    public PageWrapper(e document) {
        super(document);
    }

}

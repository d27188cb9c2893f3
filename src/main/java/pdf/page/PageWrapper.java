/*
 * PdfPage subclass that adds no behaviour and passes three of PdfPage's four constructors through
 * unchanged, leaving out the plain COSStream one; only the stream-and-ResourceCache form keeps a
 * cache.
 */
package pdf.page;

import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.ResourceCache;

public class PageWrapper extends PdfPage {

    public PageWrapper(PDStream page) {
        super(page);
    }

    public PageWrapper(COSStream dict, ResourceCache resources) {
        super(dict, resources);
    }

    public PageWrapper(PDDocument document) {
        super(document);
    }

}

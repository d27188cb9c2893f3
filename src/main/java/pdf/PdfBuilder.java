/*
 * Turns a list of image files into one PDF and returns it as Base64 text. createPdf compresses
 * each image to JPEG through the ImageCompressor given to the constructor, gives each one a page
 * of exactly its own size, saves the document to memory and encodes the bytes. An empty list still
 * produces a saved document, one with no pages. The static initialize only hands a Context to
 * PdfAssetLoader.
 */
package pdf;

import android.content.Context;
import android.os.Build;

import com.lansara.hod.documents.Base64Encoder;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import app.image.ImageCompressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

public class PdfBuilder {

    private final ImageCompressor imageLoader;

    public PdfBuilder(ImageCompressor imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Passes the Context on to PdfAssetLoader; the builder itself keeps no reference to it.
     */
    public static void initialize(Context context) {
        PdfAssetLoader.initialize(context);
    }

    public String createPdf(String title, String description, ArrayList<File> images) throws IOException {
        // Lowers the calling thread to background priority, 10. It is not restored on return, so
        // the caller's thread stays lowered afterwards.
        android.os.Process.setThreadPriority(10);
        PDDocument doc = new PDDocument();
        ByteArrayOutputStream stream;
        try {
            PDDocumentInformation info = new PDDocumentInformation();
            info.setTitle(title);
            info.setSubject(description);
            doc.setDocumentInformation(info);
            for (File image : images) {
                // The 1200 argument is passed as is. Page size comes from the width and height of
                // the compressed result, not from the file.
                ImageCompressor.CompressedImage compressed = imageLoader.compressToJpeg(
                        image.getAbsolutePath(),
                        1200
                );
                float width = compressed.getWidth();
                float height = compressed.getHeight();
                // A compressed image of 800 by 600 gives an 800 by 600 point page, and drawImage
                // at 0,0 with no scaling fills it exactly, one image pixel per point.
                PDPage page = new PDPage(new PDRectangle(width, height));
                doc.addPage(page);
                PDImageXObject pdfImage = JPEGFactory.createFromStream(
                        doc,
                        new ByteArrayInputStream(compressed.getData())
                );
                PDPageContentStream pageContentStream = new PDPageContentStream(doc, page);
                try {
                    pageContentStream.drawImage(pdfImage, 0, 0);
                } finally {
                    // Each page's stream is closed before the next image is handled, even when
                    // drawing fails.
                    pageContentStream.close();
                }
            }
            // Saving starts only after every page is built. 1000000 is just the starting buffer
            // capacity, which grows as needed.
            stream = new ByteArrayOutputStream(1000000);
            doc.save(stream);
        } finally {
            // The document is closed on every path. An exception skips the encoding below, so
            // stream is read only after a successful save.
            doc.close();
        }
        // java.util.Base64 exists only from API 26, and its MIME encoder splits the output into
        // lines. Older devices use Base64Encoder instead.
        if (Build.VERSION.SDK_INT >= 26) {
            return Base64.getMimeEncoder().encodeToString(stream.toByteArray());
        } else {
            return Base64Encoder.getInstance().encode(stream.toByteArray());
        }
    }
}

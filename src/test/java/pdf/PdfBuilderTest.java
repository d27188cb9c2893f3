/*
 * Checks PdfBuilder.createPdf under Robolectric. JPEG files written to a temporary folder are
 * turned into Base64 PDF text, which the test decodes and loads with the Android port of PDFBox.
 * It then checks the page count, the page size and the document's title and subject.
 */
package pdf;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.image.ImageCompressor;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PdfBuilderTest {

    /**
     * The folder and its files are deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eachImageBecomesAPageOfItsSize() throws Exception {
        // A 40×30 image must give a 40×30 page, one point per pixel.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File image = folder.newFile("damage.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<File> images = new ArrayList<>();
        images.add(image);
        // The same file is added twice and must still give two pages, one for each list entry.
        images.add(image);

        String base64 = new PdfBuilder(new ImageCompressor()).createPdf("Damage", "Front bumper", images);

        // The MIME decoder tolerates line breaks in the Base64 text, which the basic decoder
        // rejects.
        try (PDDocument doc = PDDocument.load(Base64.getMimeDecoder().decode(base64))) {
            assertEquals(2, doc.getNumberOfPages());
            PDPage page = doc.getPage(0);
            assertEquals(40f, page.getMediaBox().getWidth(), 0f);
            assertEquals(30f, page.getMediaBox().getHeight(), 0f);
            assertEquals("Damage", doc.getDocumentInformation().getTitle());
            assertEquals("Front bumper", doc.getDocumentInformation().getSubject());
        }
    }

    @Test
    public void largeImagesAreScaledDownToTheSizeLimit() throws Exception {
        File large = folder.newFile("licence.jpg");
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<File> images = new ArrayList<>();
        images.add(large);
        // An empty subject is accepted.
        String base64 = new PdfBuilder(new ImageCompressor()).createPdf("Licence", "", images);
        try (PDDocument doc = PDDocument.load(Base64.getMimeDecoder().decode(base64))) {
            // 3000×1500 shrinks by a factor of 0.4 to 1200×600, so the aspect ratio is kept.
            assertEquals(1200f, doc.getPage(0).getMediaBox().getWidth(), 0f);
            assertEquals(600f, doc.getPage(0).getMediaBox().getHeight(), 0f);
        }
    }
}

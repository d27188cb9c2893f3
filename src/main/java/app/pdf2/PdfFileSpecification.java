package app.pdf2;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

import java.io.IOException;

/**
 * This represents a file specification either a simple file (string) or a file spec dictionary.
 *
 */
public abstract class PdfFileSpecification implements COSObjectable {

  /**
   * This will get the filename of this file.
   *
   * @return The filename.
   */
  public abstract String getFilename();

  /**
   * This will set the filename of this file.
   *
   * @param filename The new filename.
   */
  public abstract void setFilename(String filename);

  /**
   * This will take a COS object and create the correct FileSpecification for
   * it.
   *
   * @param base The base object that will be converted.
   *
   * @return The specific file specification, or null for a null object.
   *
   * @throws IOException If the object is neither a string nor a dictionary.
   */
  public static PdfFileSpecification fromCosObject(COSBase base) throws IOException {
    // Maps a COS object to its wrapper: null gives null, a string gives FileSpecString, and a
    // dictionary gives FileSpecDictionary. In PDFBox a COSStream is a COSDictionary, so streams
    // take the dictionary branch. Any other type throws with the object in the message.
    PdfFileSpecification retval = null;
    if (base == null) {
      retval = null;
    } else if (base instanceof COSString) {
      retval = new FileSpecString((COSString) base);
    } else if (base instanceof COSDictionary) {
      retval = new FileSpecDictionary((COSDictionary) base);
    } else {
      throw new IOException("Error: Unknown file specification " + base);
    }
    return retval;
  }
}

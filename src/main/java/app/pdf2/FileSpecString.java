package app.pdf2;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSString;

public class FileSpecString extends PdfFileSpecification {

  private COSString cosString;

  /**
   * Default Constructor, creates an empty underlying string.
   */
  public FileSpecString() {
    cosString = new COSString("");
  }

  /**
   * This will return the base object.
   * {@inheritDoc}
   */
  @Override
  public COSBase getCOSObject() {
    return cosString;
  }

  /**
   * This will get the filename.
   * {@inheritDoc}
   */
  @Override
  public String getFilename() {
    return cosString.getString();
  }

  /**
   * This will set the filename.
   * {@inheritDoc}
   */
  @Override
  public void setFilename(String filename) {
    // Replaces the wrapped object instead of changing it, so a COSString obtained earlier through
    // getCOSObject keeps the old name.
    this.cosString = new COSString(filename);
  }

  /**
   * Constructor.
   *
   * @param fs The file specification.
   */
  public FileSpecString(COSString fs) {
    // Wraps the given string directly, without copying it.
    cosString = fs;
  }
}

package app.pdf2;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

/**
 * Wraps a file specification dictionary. The same keys name strings in the outer dictionary and
 * streams in the EF dictionary: COSName.u9 holds the unicode filename in one and the unicode
 * embedded file in the other.
 */
public class FileSpecDictionary extends PdfFileSpecification {

  private final COSDictionary dictionary;
  /**
   * Lazily cached EF dictionary. Once found it is kept, so a later replacement of the h3 entry in
   * the dictionary is not seen here.
   */
  private COSDictionary embeddedFiles;

  /**
   * Default Constructor, creates the underlying dictionary.
   */
  public FileSpecDictionary() {
    dictionary = new COSDictionary();
    // Same starting entry as the null branch of the COSDictionary constructor, so both
    // constructors produce the same fresh dictionary.
    dictionary.setItem(COSName.o9, COSName.H3);
  }

  /**
   * Convert this file spec to a COS object.
   *
   * @return The cos object that this object wraps.
   */
  @Override
  public COSDictionary getCOSObject() {
    return dictionary;
  }

  /**
   * This will extract an item from the underlying EF dictionary.
   *
   * @param key The dictionary key.
   *
   * @return The dictionary item or null if it does not exist.
   */
  private COSBase getDictionaryItem(COSName key) {
    COSBase retval = null;
    COSDictionary ef = getEmbeddedFiles();
    if (ef != null) {
      retval = ef.w0(key);
    }
    return retval;
  }

  /**
   * This will extract the embedded file dictionary from the underlying dictionary.
   *
   * @return The embedded file dictionary.
   */
  private COSDictionary getEmbeddedFiles() {
    if (embeddedFiles == null && dictionary != null) {
      // When the entry is absent the cache stays null and the lookup repeats on every call.
      embeddedFiles = dictionary.getCOSDictionary(COSName.h3);
    }
    return embeddedFiles;
  }

  /**
   * This will get the file name in unicode.
   *
   * @return The unicode filename.
   */
  public String getUnicodeFilename() {
    return dictionary.X1(COSName.u9);
  }

  /**
   * This will get the platform file name.
   *
   * @return The platform filename.
   */
  public String getPlatformFilename() {
    return dictionary.X1(COSName.W2);
  }

  /**
   * This will get the Unix file name.
   *
   * @return The Unix filename.
   */
  public String getUnixFilename() {
    return dictionary.X1(COSName.A5);
  }

  /**
   * This will get the DOS file name.
   *
   * @return The DOS filename.
   */
  public String getDosFilename() {
    return dictionary.X1(COSName.w9);
  }

  /**
   * A convenience method to get the filename, the first present of:
   * 1. The unicode file name.
   * 2. The platform file name.
   * 3. The Unix file name.
   * 4. The DOS file name.
   * 5. The file name.
   *
   * @return The name of the file.
   */
  public String getPreferredFilename() {
    // The first non-null name wins. An empty name is not null, so it still wins over the later
    // ones.
    String preferredFilename = getUnicodeFilename();

    if (preferredFilename == null) {
      preferredFilename = getPlatformFilename();
    }
    if (preferredFilename == null) {
      preferredFilename = getUnixFilename();
    }
    if (preferredFilename == null) {
      preferredFilename = getDosFilename();
    }
    if (preferredFilename == null) {
      preferredFilename =  getFilename();
    }
    return preferredFilename;
  }

  /**
   * Returns the volatile flag, false if it is not set.
   *
   * @return Whether the file is volatile.
   */
  public boolean isVolatile() {
    // A missing flag reads as false.
    return dictionary.getBoolean(COSName.B9, false);
  }

  /**
   * Sets the embedded file in the EF dictionary, creating that dictionary when needed.
   *
   * @param file The embedded file.
   */
  public void setEmbeddedFile(EmbeddedFile file) {
    // A null file never creates an EF dictionary. With an existing one it is passed to setItem,
    // which in PDFBox removes the key. A newly created dictionary is not cached here;
    // getEmbeddedFiles picks it up from the dictionary later.
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.h3, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.A3, file);
    }
  }

  /**
   * Sets the platform embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setPlatformEmbeddedFile(EmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.h3, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.W2, file);
    }
  }

  /**
   * Sets the Unix embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setUnixEmbeddedFile(EmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.h3, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.A5, file);
    }
  }

  /**
   * Sets the unicode embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  public void setUnicodeEmbeddedFile(EmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.h3, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.u9, file);
    }
  }

  /**
   * Sets the DOS embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setDosEmbeddedFile(EmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.h3, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.w9, file);
    }
  }

  /**
   * The file system name.
   *
   * @param fs The string name of the file system.
   *
   */
  public void setFileSystemName(String fs) {
    dictionary.O2(COSName.t2, fs);
  }

  /**
   * The platform filename.
   *
   * @param mac The platform filename.
   *
   */
  @Deprecated
  public void setPlatformFilename(String mac) {
    dictionary.O2(COSName.W2, mac);
  }

  /**
   * The filename for a Unix system.
   *
   * @param unixFile The name of a unix filename.
   *
   */
  @Deprecated
  public void setUnixFilename(String unixFile) {
    dictionary.O2(COSName.A5, unixFile);
  }

  /**
   * The Unicode filename.
   *
   * @param uf The Unicode filename.
   *
   */
  public void setUnicodeFilename(String uf) {
    dictionary.O2(COSName.u9, uf);
  }

  /**
   * The filename for a DOS system.
   *
   * @param dos The DOS filename.
   *
   */
  @Deprecated
  public void setDosFilename(String dos) {
    dictionary.O2(COSName.w9, dos);
  }

  /**
   * Sets the volatile flag.
   *
   * @param volatileFlag the flag to set.
   */
  public void setVolatile(boolean volatileFlag) {
    dictionary.setBoolean(COSName.B9, volatileFlag);
  }

  /**
   * This will get the filename.
   *
   * @return The name of the file.
   */
  @Override
  public String getFilename() {
    // Read from the outer dictionary; getEmbeddedFile reads the same key from the EF dictionary.
    return dictionary.X1(COSName.A3);
  }

  /**
   * A convenience method to set the filename.
   *
   * @param filename The name of the file.
   */
  @Override
  public void setFilename(String filename) {
    dictionary.O2(COSName.A3, filename);
  }

  /**
   * Returns the embedded file associated with the dictionary, or null if there is none.
   *
   * @return The embedded file.
   */
  public EmbeddedFile getEmbeddedFile() {
    // Only a stream value yields a file; a missing EF dictionary or a value of any other type
    // gives null. Each call wraps the stream in a new object.
    COSBase obj = getDictionaryItem(COSName.A3);
    if (obj instanceof COSStream) {
      return new EmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the platform embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public EmbeddedFile getPlatformEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.W2);
    if (obj instanceof COSStream) {
      return new EmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the Unix embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public EmbeddedFile getUnixEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.A5);
    if (obj instanceof COSStream) {
      return new EmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the unicode embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public EmbeddedFile getUnicodeEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.u9);
    if (obj instanceof COSStream) {
      return new EmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the DOS embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public EmbeddedFile getDosEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.w9);
    if (obj instanceof COSStream) {
      return new EmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * The file system name.
   *
   * @return The string name of the file system.
   *
   */
  public String getFileSystemName() {
    return dictionary.X1(COSName.t2);
  }

  /**
   * Constructor that uses an existing file spec.
   *
   * @param fs The file specification.
   */
  public FileSpecDictionary(COSDictionary fs) {
    // A null spec gets the same fresh dictionary as the default constructor. Otherwise the given
    // dictionary is shared, not copied, so changes made here appear in it.
    if (fs == null) {
      dictionary = new COSDictionary();
      dictionary.setItem(COSName.o9, COSName.H3);
    } else {
      dictionary = fs;
    }
  }
}

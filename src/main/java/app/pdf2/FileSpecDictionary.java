package app.pdf2;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;

/**
 * Wraps a file specification dictionary. The same keys name strings in the outer dictionary and
 * streams in the EF dictionary: COSName.UF holds the unicode filename in one and the unicode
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
    dictionary.setItem(COSName.TYPE, COSName.FILESPEC);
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
      retval = ef.getDictionaryObject(key);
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
      embeddedFiles = dictionary.getCOSDictionary(COSName.EF);
    }
    return embeddedFiles;
  }

  /**
   * This will get the file name in unicode.
   *
   * @return The unicode filename.
   */
  public String getUnicodeFilename() {
    return dictionary.getString(COSName.UF);
  }

  /**
   * This will get the platform file name.
   *
   * @return The platform filename.
   */
  public String getPlatformFilename() {
    return dictionary.getString(COSName.MAC);
  }

  /**
   * This will get the Unix file name.
   *
   * @return The Unix filename.
   */
  public String getUnixFilename() {
    return dictionary.getString(COSName.UNIX);
  }

  /**
   * This will get the DOS file name.
   *
   * @return The DOS filename.
   */
  public String getDosFilename() {
    return dictionary.getString(COSName.DOS);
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
    return dictionary.getBoolean(COSName.V, false);
  }

  /**
   * Sets the embedded file in the EF dictionary, creating that dictionary when needed.
   *
   * @param file The embedded file.
   */
  public void setEmbeddedFile(PDEmbeddedFile file) {
    // A null file never creates an EF dictionary. With an existing one it is passed to setItem,
    // which in PDFBox removes the key. A newly created dictionary is not cached here;
    // getEmbeddedFiles picks it up from the dictionary later.
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.EF, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.F, file);
    }
  }

  /**
   * Sets the platform embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setPlatformEmbeddedFile(PDEmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.EF, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.MAC, file);
    }
  }

  /**
   * Sets the Unix embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setUnixEmbeddedFile(PDEmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.EF, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.UNIX, file);
    }
  }

  /**
   * Sets the unicode embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  public void setUnicodeEmbeddedFile(PDEmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.EF, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.UF, file);
    }
  }

  /**
   * Sets the DOS embedded file in the EF dictionary.
   *
   * @param file The embedded file.
   *
   */
  @Deprecated
  public void setDosEmbeddedFile(PDEmbeddedFile file) {
    COSDictionary ef = getEmbeddedFiles();
    if (ef == null && file != null) {
      ef = new COSDictionary();
      dictionary.setItem(COSName.EF, ef);
    }
    if (ef != null) {
      ef.setItem(COSName.DOS, file);
    }
  }

  /**
   * The file system name.
   *
   * @param fs The string name of the file system.
   *
   */
  public void setFileSystemName(String fs) {
    dictionary.setString(COSName.getPDFName("FS"), fs);
  }

  /**
   * The platform filename.
   *
   * @param mac The platform filename.
   *
   */
  @Deprecated
  public void setPlatformFilename(String mac) {
    dictionary.setString(COSName.MAC, mac);
  }

  /**
   * The filename for a Unix system.
   *
   * @param unixFile The name of a unix filename.
   *
   */
  @Deprecated
  public void setUnixFilename(String unixFile) {
    dictionary.setString(COSName.UNIX, unixFile);
  }

  /**
   * The Unicode filename.
   *
   * @param uf The Unicode filename.
   *
   */
  public void setUnicodeFilename(String uf) {
    dictionary.setString(COSName.UF, uf);
  }

  /**
   * The filename for a DOS system.
   *
   * @param dos The DOS filename.
   *
   */
  @Deprecated
  public void setDosFilename(String dos) {
    dictionary.setString(COSName.DOS, dos);
  }

  /**
   * Sets the volatile flag.
   *
   * @param volatileFlag the flag to set.
   */
  public void setVolatile(boolean volatileFlag) {
    dictionary.setBoolean(COSName.V, volatileFlag);
  }

  /**
   * This will get the filename.
   *
   * @return The name of the file.
   */
  @Override
  public String getFilename() {
    // Read from the outer dictionary; getEmbeddedFile reads the same key from the EF dictionary.
    return dictionary.getString(COSName.F);
  }

  /**
   * A convenience method to set the filename.
   *
   * @param filename The name of the file.
   */
  @Override
  public void setFilename(String filename) {
    dictionary.setString(COSName.F, filename);
  }

  /**
   * Returns the embedded file associated with the dictionary, or null if there is none.
   *
   * @return The embedded file.
   */
  public PDEmbeddedFile getEmbeddedFile() {
    // Only a stream value yields a file; a missing EF dictionary or a value of any other type
    // gives null. Each call wraps the stream in a new object.
    COSBase obj = getDictionaryItem(COSName.F);
    if (obj instanceof COSStream) {
      return new PDEmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the platform embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public PDEmbeddedFile getPlatformEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.MAC);
    if (obj instanceof COSStream) {
      return new PDEmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the Unix embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public PDEmbeddedFile getUnixEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.UNIX);
    if (obj instanceof COSStream) {
      return new PDEmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the unicode embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public PDEmbeddedFile getUnicodeEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.UF);
    if (obj instanceof COSStream) {
      return new PDEmbeddedFile((COSStream) obj);
    } else {
      return null;
    }
  }

  /**
   * Returns the DOS embedded file, or null if there is none.
   *
   * @return The embedded file.
   */
  public PDEmbeddedFile getDosEmbeddedFile() {
    COSBase obj = getDictionaryItem(COSName.DOS);
    if (obj instanceof COSStream) {
      return new PDEmbeddedFile((COSStream) obj);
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
    return dictionary.getString(COSName.getPDFName("FS"));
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
      dictionary.setItem(COSName.TYPE, COSName.FILESPEC);
    } else {
      dictionary = fs;
    }
  }
}

package files;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the identity document photos, one JPEG per key (for example "driving_licence_back"), in
 * the app's private "documents" folder, where the camera writes them through the FileProvider.
 */
@Singleton
public class FileManager {
    private static final String DOCUMENTS_DIR = "documents";

    private final File documentsDir;

    @Inject
    public FileManager(@ApplicationContext Context context) {
        this.documentsDir = new File(context.getFilesDir(), DOCUMENTS_DIR);
    }

    private File fileFor(String key) {
        return new File(documentsDir, key + ".jpg");
    }

    /**
     * A document counts only once the camera has written something into its file.
     */
    public boolean hasDocument(String key) {
        File file = fileFor(key);
        return file.isFile() && file.length() > 0;
    }

    public boolean hasPreview(String key) {
        return hasDocument(key);
    }

    /**
     * @throws FileNotFoundException when no document is stored under the key.
     */
    public File getDocumentFile(String key) throws IOException {
        if (!hasDocument(key)) {
            throw new FileNotFoundException("No document for " + key);
        }
        return fileFor(key);
    }

    public File getFile(String key) throws IOException {
        return getDocumentFile(key);
    }

    /**
     * Returns a new empty file for the key, replacing any document stored under it.
     */
    public File createDocumentFile(String key) throws IOException {
        if (!documentsDir.isDirectory() && !documentsDir.mkdirs()) {
            throw new IOException("Cannot create " + documentsDir);
        }
        File file = fileFor(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot replace " + file);
        }
        if (!file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
        return file;
    }

    public void deleteDocument(String key) {
        fileFor(key).delete();
    }

    /**
     * Deletes every stored document.
     */
    public void clearFiles() {
        File[] files = documentsDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

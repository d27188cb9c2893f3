/*
 * Opens files from the application's assets through one static AssetManager shared by every
 * caller. initialize must run once, with any Context, before openResource is called.
 */
package pdf;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class PdfAssetLoader {
    private static AssetManager assets;

    public static InputStream openResource(String path) throws IOException {
        if (assets == null) {
            Log.e("PdfBox-Android",
                    "PDFBoxResourceLoader is not initialized, call PDFBoxResourceLoader.init() before use");
        }
        return assets.open(path);
    }

    public static void initialize(Context context) {
        // Takes the assets from the application context, so the passed Context itself is not kept.
        assets = context.getApplicationContext().getAssets();
    }

    public static boolean isInitialized() {
        return assets != null;
    }
}

/*
 * Stores damage photos as JPEG files in a "damage" folder under the app's internal files
 * directory, and hands out, reads, writes and deletes files there. The constructor creates the
 * folder, and the file methods resolve names through getImageFile and getImageDir. loadImage and
 * decodeSampledBitmap both decode in two passes: they read the image size first, pick a
 * power-of-two sample size with calculateSampleSize, then decode the pixels. saveToCache and
 * createTempImageFile return null instead of throwing when they fail.
 */
package com.lansara.hod.ui.damage.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.image.ImageCompressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DamageCameraHolder {
    private static final String DIR_NAME = "damage";
    private static final String JPEG_SUFFIX = ".jpeg";
    private static final String LOG_TAG = "a";

    /**
     * Holds Context.getFilesDir(), not the cache directory, so the damage folder sits under the
     * app's internal files.
     */
    private final File cacheDir;

    private final ImageCompressor imageProcessor = new ImageCompressor();

    @Inject
    public DamageCameraHolder(@ApplicationContext Context context) {
        this.cacheDir = context.getFilesDir();

        // mkdir makes only the last level; its parent is the files directory the platform
        // supplies.
        if(!getImageDir().exists()) {
            getImageDir().mkdir();
        }
    }

    /**
     * Keeps doubling the sample while both halved sizes still reach the request, so the decoded
     * image ends up smaller than requested in at least one side. Example: a 4000x3000 image with a
     * 1000x1000 request goes 1 to 2 (4000/3000) to 4 (2000/1500) and stops at 4 because 3000/4 =
     * 750 is below 1000. The result is a 1000x750 bitmap. It returns 1 when either side is already
     * below the request.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int sample = 1;

        while (height / sample >= reqHeight && width / sample >= reqWidth) {
            sample *= 2;
        }

        return sample;
    }

    public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // Uses a fresh Options object, so inJustDecodeBounds is false and this call returns the
        // decoded bitmap, or null if the file cannot be decoded.
        decodeOptions.inSampleSize = this.calculateSampleSize(options, reqWidth, reqHeight);
        return BitmapFactory.decodeFile(path, decodeOptions);
    }

    public File createTempImageFile() {
        File file = null;

        try {
            // createTempFile picks a unique name of the form damage-<digits>.jpeg inside the
            // damage folder. On any failure the method returns null, so callers must check.
            file = File.createTempFile("damage-", JPEG_SUFFIX, getImageDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }

    public void deleteImage(String fileName) {
        // getImageFile returns null for a null name or a missing file, so only files that exist
        // are deleted; the result of delete is ignored.
        File file = getImageFile(fileName);
        if(file != null) {
            file.delete();
        }
    }

    public Bitmap loadImage(String fileName, int width, int height) {
        Object result = null;
        FileInputStream inputStream = null;

        try {
            File cacheFile = this.getImageFile(fileName);
            // A missing file gives a null bitmap without going through the exception path.
            if (cacheFile != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                inputStream = new FileInputStream(cacheFile);
                BitmapFactory.decodeStream(inputStream, null, options);
                // The bounds pass has consumed this stream, so a second stream is opened for the
                // real decode.
                inputStream.close();
                options.inSampleSize = this.calculateSampleSize(options, width, height);
                // Must be cleared, or decodeStream would return null again and report only the
                // sizes.
                options.inJustDecodeBounds = false;
                inputStream = new FileInputStream(cacheFile);
                result = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            }
        } catch (Exception exception) {
            // Any I/O or decode failure is logged and leaves result null.
            Log.w(LOG_TAG, "Problem while loading file in cache : ", exception);
        } finally {
            // Closes a stream left open when an exception skipped the explicit close calls.
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignore any further errors
                }
            }
        }

        return (Bitmap) result;
    }

    public File getImageFile(String fileName) {
        if(fileName == null) return null;

        File cacheFile = new File(this.getImageDir(), fileName);
        // Exists only as a check: a name that resolves to nothing in the folder gives null.
        return cacheFile.exists() ? cacheFile : null;
    }

    public File getImageDir() {
        // Builds a new File each call without touching the disk.
        return new File(this.cacheDir, DIR_NAME);
    }

    public Bitmap processImage(Bitmap result, String path) {
        return this.imageProcessor.applyExifRotation(result, path);
    }

    public File saveToCache(Bitmap result, int quality) {
        // A null bitmap returns null before any file is created.
        if(result == null) return null;

        File file = null;

        try {
            file = File.createTempFile("damage-", JPEG_SUFFIX, getImageDir());

            try(FileOutputStream stream = new FileOutputStream(file)) {
                // Quality is the JPEG quality from 0 to 100 that Bitmap.compress takes;
                // try-with-resources closes the stream before the file is returned.
                result.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partly written file so a failed save leaves no empty or half-written
            // JPEG behind.
            if(file != null) {
                file.delete();
                file = null;
            }
        }

        return file;
    }
}

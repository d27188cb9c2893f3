/*
 * Turns an image file into a downscaled, upright bitmap or JPEG. compressToJpeg calls
 * loadScaledBitmap, which uses decodeSampled to decode with a sample size and apply EXIF rotation,
 * then rescales so the longer side fits maxSize. decodeAsync runs decodeSampled on a new thread
 * and passes the result to a callback. Each intermediate bitmap is recycled once a step returns a
 * different object.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.lansara.hod.ws.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ImageCompressor {
  private static final String TAG = "b";

  /**
   * Returns null when decoding gives no bitmap, which compressToJpeg turns into an IOException.
   */
  private Bitmap loadScaledBitmap(String filePath, int maxSize) {
    Bitmap imageBitmap = decodeSampled(filePath, maxSize, maxSize);

    if (imageBitmap == null) {
      return null;
    }

    int original_width = imageBitmap.getWidth();
    int original_height = imageBitmap.getHeight();

    // The ratio divides the longer side by maxSize; for example 2000x1500 with maxSize 1000 gives
    // 2, so the target is 1000x750.
    if (original_height > maxSize || original_width > maxSize) {
      float ratio = (original_height > original_width)
          ? original_height / (float) maxSize
          : original_width / (float) maxSize;
      if (ratio < 1f) {
        ratio = 1f;
      }
      int thumb_width = (int) (original_width / ratio);
      int thumb_height = (int) (original_height / ratio);

      Matrix matrix = new Matrix();
      RectF src = new RectF(0f, 0f, original_width, original_height);
      RectF dest = new RectF(0f, 0f, thumb_width, thumb_height);
      // CENTER picks the smaller of the two axis scales, here min(1000/2000, 750/1500) = 0.5, so
      // the aspect ratio is kept.
      matrix.setRectToRect(src, dest, Matrix.ScaleToFit.CENTER);
      float[] m = new float[9];
      matrix.getValues(m);

      int new_width = (int) (original_width * m[Matrix.MSCALE_X]);
      int new_height = (int) (original_height * m[Matrix.MSCALE_Y]);

      Bitmap tmp_bitmap = Bitmap.createScaledBitmap(imageBitmap,
          new_width, new_height, true );

      // createScaledBitmap may return the same object, which must not be recycled while it is
      // still returned.
      if ( tmp_bitmap != imageBitmap ) {
        imageBitmap.recycle();
      }
      imageBitmap = tmp_bitmap;
    }
    return imageBitmap;
  }

  private Bitmap decodeSampled(String src, int requestedWidth, int requestedHeight) {
    // handle not existing dimensions
    if (requestedHeight <= 0 || requestedWidth <= 0) {
      // A zero or negative size would also divide by zero in the sample-size step below.
      return null;
    }
    // check if rotation is needed to properly handle the dimensions
    final boolean exifRotated = isExifRotated(src);

    // First decode with inJustDecodeBounds=true to check dimensions
    BitmapFactory.Options options = new BitmapFactory.Options();
    // This pass only fills outWidth and outHeight and allocates no pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(src, options);

    final int decodedWidth;
    final int decodedHeight;
    // For a 90 or 270 degree EXIF rotation the stored width and height are swapped, so the sample
    // size is worked out in the orientation the image is shown in.
    if (exifRotated) {
      decodedWidth = options.outHeight;
      decodedHeight = options.outWidth;
    } else {
      decodedWidth = options.outWidth;
      decodedHeight = options.outHeight;
    }
    // Integer division takes the smaller whole factor, e.g. 4000x3000 against 1000x1000 gives
    // min(4, 3) = 3; a result below 1 is treated by the decoder as 1.
    final int suggestedInSampleSize = Math.min(decodedWidth / requestedWidth,
            decodedHeight / requestedHeight);

    // create the final decoded image
    options.inJustDecodeBounds = false;
    options.inSampleSize = suggestedInSampleSize;
    Bitmap latestBitmap = BitmapFactory.decodeFile(src, options);
    Bitmap newBitmap = applyExifRotation(latestBitmap, src);
    // The unrotated bitmap is freed only when a rotated copy replaced it.
    if (newBitmap != latestBitmap) {
      latestBitmap.recycle();
    }
    return newBitmap;
  }

  /**
   * Only 90 and 270 are reported, because a 180 degree turn leaves width and height unchanged.
   */
  private boolean isExifRotated(String src) {
    int orientation;
    try {
      ExifInterface exif = new ExifInterface(src);
      orientation = exif.getAttributeInt(
              ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
    } catch (IOException e) {
      // Couldn't access EXIF but does not need to crash
      Log.w(TAG, "Error while accessing EXIF, ignoring rotation", e);
      return false;
    }
    return orientation == ExifInterface.ORIENTATION_ROTATE_90
        || orientation == ExifInterface.ORIENTATION_ROTATE_270;
  }

  private Bitmap rotateBitmap(Bitmap src, int rotation) {
    Matrix matrix = new Matrix();
    matrix.postRotate(rotation);
    return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
            matrix, true);
  }

  /**
   * Loads the image scaled down to fit maxSize and compresses it as JPEG.
   *
   * @return The JPEG bytes with the size of the scaled image.
   * @throws IOException If the image cannot be loaded.
   */
  public CompressedImage compressToJpeg(String filePath, int maxSize) throws IOException {
    // The bitmap is already rotated and scaled, so its width and height describe the JPEG that is
    // produced.
    Bitmap imageBitmap = loadScaledBitmap(filePath, maxSize);
    if (imageBitmap == null) {
      throw new IOException("imageBitmap is null");
    }
    ByteArrayOutputStream bs = new ByteArrayOutputStream();
    // JPEG quality 70 on the 0 to 100 scale.
    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bs);
    byte[] compressedData = bs.toByteArray();
    CompressedImage compressedImage = new CompressedImage(compressedData, imageBitmap.getWidth(), imageBitmap.getHeight());
    return compressedImage;
  }

  /**
   * Holds the JPEG bytes with their pixel size; the array is kept as passed and getData returns
   * that same array.
   */
  public static class CompressedImage {

    private final byte[] data;
    private final int width;
    private final int height;

    public CompressedImage(byte[] data, int width, int height) {
      this.height = height;
      this.width = width;
      this.data = data;
    }

    public byte[] getData() {
      return data;
    }

    public int getHeight() {
      return height;
    }

    public int getWidth() {
      return width;
    }
  }

  /**
   * Starts a new thread per call, so the callback runs on that worker thread, not on the caller's
   * thread.
   */
  public void decodeAsync(String src, int requestedWidth, int requestedHeight, ResultCallback<Bitmap, IOException> callback) {
    new Thread(
            () -> {
                  decodeAndDeliver(src, requestedWidth, requestedHeight, callback);
            }
            ).start();
  }

  /**
   * Any result is passed on unchecked, including null for non-positive sizes.
   */
  private void decodeAndDeliver(String src, int requestedWidth, int requestedHeight, ResultCallback<Bitmap, IOException> callback) {
    Bitmap bitmap = decodeSampled(src, requestedWidth, requestedHeight);
    callback.onResult(bitmap);
  }

  /**
   * Returns inputBitmap itself when EXIF cannot be read or no rotation applies, and callers detect
   * a new bitmap by reference comparison.
   */
  public Bitmap applyExifRotation(Bitmap inputBitmap, String src) {
    int exifOrientation;
    try {
      ExifInterface exif = new ExifInterface(src);
      exifOrientation = exif.getAttributeInt(
              ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
    } catch (IOException e) {
      // Couldn't access EXIF but does not need to crash
      Log.w(TAG, "Error while accessing EXIF, ignoring rotation", e);
      return inputBitmap;
    }
    Bitmap newBitmap;
    // Mirrored orientations fall to the default branch and are returned unrotated.
    switch (exifOrientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        newBitmap = rotateBitmap(inputBitmap, 90);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        newBitmap = rotateBitmap(inputBitmap, 180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        newBitmap = rotateBitmap(inputBitmap, 270);
        break;
      default:
        newBitmap = inputBitmap;
    }
    return newBitmap;
  }
}

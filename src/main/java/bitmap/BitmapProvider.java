package bitmap;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and config, and takes back bitmaps no longer used. */
public interface BitmapProvider {
    /** A bitmap with cleared pixels. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** A bitmap whose pixels may hold old content. */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}

/*
 * In-memory bitmap cache that VolleySingleton gives to Volley's ImageLoader, which reads and
 * stores bitmaps under its own string keys.
 */
package jain.software.ostello;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class BitmapLruCache implements ImageLoader.ImageCache
{
   final VolleySingleton manager;
  private final LruCache<String, Bitmap> cache;

  BitmapLruCache(VolleySingleton volleysingleton)
  {
    super();
     manager = volleysingleton;
    // No sizeOf override is given, so each entry counts as one; at most 20 bitmaps are kept, and
    // the least recently used is evicted first.
    cache = new LruCache<String, Bitmap>(20);
  }

  @Override
  public Bitmap getBitmap(String url)
  {
    return cache.get(url);
  }

  @Override
  public void putBitmap(String url, Bitmap bitmap)
  {
    cache.put(url,bitmap);
  }
}

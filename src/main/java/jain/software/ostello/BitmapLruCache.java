package jain.software.ostello;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

class BitmapLruCache implements ImageLoader.ImageCache
{
   final VolleySingleton manager;
  private final android.support.v4.g.g cache;

  BitmapLruCache(VolleySingleton volleysingleton)
  {
    super();
     manager = volleysingleton;
    cache = new android.support.v4.g.g(20);
  }

  @Override
  public Bitmap getBitmap(String url)
  {
    return (Bitmap) cache.a(url);
  }

  @Override
  public void putBitmap(String url, Bitmap bitmap)
  {
    cache.a(url,bitmap);
  }
}

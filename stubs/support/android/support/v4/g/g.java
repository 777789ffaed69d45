/*
 * Stand-in for the support library's LRU cache, named g in the obfuscated build that
 * BitmapLruCache was written against: a(key) gets, a(key, value) puts. It hands on to
 * android.util.LruCache, which holds at most maxSize entries.
 */
package android.support.v4.g;

import android.util.LruCache;

public class g extends LruCache<Object, Object> {

    public g(int maxSize) {
        super(maxSize);
    }

    public final Object a(Object key) {
        return get(key);
    }

    public final Object a(Object key, Object value) {
        return put(key, value);
    }
}

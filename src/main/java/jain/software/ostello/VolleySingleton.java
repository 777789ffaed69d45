/*
 * Process-wide holder for one Volley request queue and one image loader, created on the first
 * getInstance call and shared by the login screens and the hostel list.
 */
package jain.software.ostello;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class VolleySingleton {

    private static VolleySingleton instance;
    private static Context appContext;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private VolleySingleton(Context context){
        // Must be set before getRequestQueue runs, because building the queue reads the cache
        // directory from it. The first context passed is kept, and later getInstance arguments are
        // ignored.
        appContext = context;
        requestQueue = getRequestQueue();
        imageLoader  = new ImageLoader(requestQueue,new BitmapLruCache(this));
    }

    public static synchronized VolleySingleton getInstance(Context context){
        if(instance == null)
            instance = new VolleySingleton(context);
        return instance;
    }

    public RequestQueue getRequestQueue(){
        if(requestQueue == null){
            // The disk cache is capped at 10*1024*1024 = 10,485,760 bytes in the app's cache
            // directory, and start launches the queue's dispatcher threads.
            DiskBasedCache cache = new DiskBasedCache(appContext.getCacheDir(),10*1024*1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache,network);
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}

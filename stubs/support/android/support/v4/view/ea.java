/*
 * Stand-in for the support library's page-change listener of ViewPager, named ea in the
 * obfuscated build: a(int) page selected, a(int, float, int) scrolled, b(int) scroll state.
 */
package android.support.v4.view;

public interface ea {

    void a(int position);

    void a(int position, float positionOffset, int positionOffsetPixels);

    void b(int state);
}

/*
 * Stand-in for the support library's compat activity, named u in the obfuscated build that the
 * screens were written against; no registry serves that name. The screens need only what
 * android.app.Activity already does.
 */
package android.support.v7.a;

public class u extends android.app.Activity {
}

/*
 * Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable's decoder is native and
 * cannot load on the JVM).
 */
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}

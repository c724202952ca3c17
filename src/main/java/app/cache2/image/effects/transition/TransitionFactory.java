/*
 * Supplies the animator for image fades; each call returns a new fade-in.
 */
package app.cache2.image.effects.transition;

public final class TransitionFactory {
    public ImageAnimator create(){
        return new FadeInTransition();
    }
}

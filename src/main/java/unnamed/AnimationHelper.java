/*
 * Builds and plays view animations for Android screens. Property animators drive the label pop and
 * the height change. The view-animation factories return unstarted AnimationSets that the caller
 * attaches to a view, and shakeHorizontal is the one view animation started here. Interpolators
 * created once in the static block are shared by the pop animation, and the constructor throws, so
 * callers use only the static methods. makeSceneTransitionBundle turns an optional shared element
 * into the options Bundle for an activity transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {
    public AnimationHelper()
    {
        // Any attempt to create an instance fails here; the message text comes from StringCipher.
        throw new UnsupportedOperationException(StringCipher.encrypt(""));
    }

    /**
     * Set once in the static block; playPopAnimation reads the accelerate and overshoot instances
     * on every call.
     */
    private static BounceInterpolator bounceInterpolator;
    private static AccelerateInterpolator accelerateInterpolator;
    private static OvershootInterpolator overshootInterpolator;

    static {
        bounceInterpolator = new BounceInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
        // A tension of 4 is twice the no-arg default of 2, so values run further past the end
        // before settling; the factories below use the default.
        overshootInterpolator = new OvershootInterpolator(4);
    }

    /**
     * Plays a three-step pop animation on a label
     */
    public static void playPopAnimation(TextView _target, AnimatorListenerAdapter listener)
    	{
        long startTime = System.currentTimeMillis();
        // The set runs for 500 ms in all: the first animator's 250 ms, then the other two together
        // for another 250 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        // Rises from 0 to 360 while speeding up; the property name comes from StringCipher and
        // must match a float setter on the TextView, or ObjectAnimator cannot drive it.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(_target, StringCipher.encrypt(""), 0, 360);
        firstAnimator.setDuration(250L);
        firstAnimator.setInterpolator(accelerateInterpolator);

        // Goes from 0.2 to 1.0, and with tension 4 the value briefly passes 1.0 before settling
        // there.
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(_target, StringCipher.encrypt(""), 0.2f, 1.0f);
        secondAnimator.setDuration(250L);
        secondAnimator.setInterpolator(overshootInterpolator);

        // Same range, timing and interpolator as the second animator, so the two values move in
        // step.
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(_target, StringCipher.encrypt(""), 0.2f, 1.0f);
        thirdAnimator.setDuration(250L);
        thirdAnimator.setInterpolator(overshootInterpolator);
        // The listener is attached only here; since this animator starts and ends with the second,
        // its end callback marks the end of the whole pop.
        thirdAnimator.addListener(listener);

        //The second and third run together after the first
        animatorSet.play(secondAnimator).with(thirdAnimator).after(firstAnimator);
        // Starts at once and returns without waiting; the caller learns of completion only through
        // the listener.
        animatorSet.start();
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
    }

    /**
     * Returns the set unstarted for the caller to run. The fade ends at 100 ms while the scale
     * runs on to 150 ms, so the view is already invisible for the last 50 ms of shrinking.
     */
    public static AnimationSet createFadeScaleOut(Context _context)
    {
    	long startTime = System.currentTimeMillis();
        AnimationSet out = new AnimationSet(_context, null);

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);

        // Shrinks both axes from full size to 80% about the view's centre, since the pivots are
        // half its own width and height; a 200 px wide view ends 160 px wide, with 20 px gone from
        // each side.
        ScaleAnimation scaleOut = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f);
        fadeOut.setDuration(100L);
        scaleOut.setDuration(150L);
        out.addAnimation(fadeOut);
        out.addAnimation(scaleOut);
        // Overshoot is set on the set as a whole rather than on either child.
        out.setInterpolator(new OvershootInterpolator());
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return out;
    }

    public static AnimationSet createSlideOutBottom(Context _context)
    {
    	long startTime = System.currentTimeMillis();
        AnimationSet out = new AnimationSet(_context, null);

        // Only the Y delta changes, from 0 to +1.0 of the view's own height, so a 120 px tall view
        // ends 120 px lower. No fill-after is set, so once finished the view is drawn back at its
        // layout position unless the caller hides it.
        TranslateAnimation hide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, +1.0f);
        hide.setDuration(250L);
        out.addAnimation(hide);
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return out;
    }

    /**
     * Unlike the factories, this starts the animation on the view itself.
     */
    public static void shakeHorizontal(View v)
    {
    long startTime = System.currentTimeMillis();
    // This constructor takes absolute pixel deltas, so the view moves 5 px left whatever its size.
    TranslateAnimation shake = new TranslateAnimation(0, -5, 0, 0);
    shake.setInterpolator(new OvershootInterpolator());
    shake.setDuration(100);
    // Three repeats in reverse mode give four 100 ms passes (left, back, left, back), about 400 ms
    // in all, ending at the original position.
    shake.setRepeatCount(3);
    shake.setRepeatMode(Animation.REVERSE);
    v.startAnimation(shake);
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
    }

    public static AnimationSet createSlideInBottom(Context _context)
    {
    	long startTime = System.currentTimeMillis();
        AnimationSet out = new AnimationSet(_context, null);

        // Starts one full view height below its place and rises to 0 over 250 ms, so the view
        // enters from the bottom.
        TranslateAnimation hide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                          Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        hide.setDuration(250L);
        out.addAnimation(hide);
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return out;
    }

    public static AnimationSet createBounceScaleIn(Context context)
    {
    	long startTime = System.currentTimeMillis();
        AnimationSet scaleBounce = new AnimationSet(context, null);

        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);

        // The returned set holds this one child: a 3 s scale from half size to full about the
        // view's centre.
        ScaleAnimation scaleIn = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f);
        scaleIn.setDuration(3000L);
        // Fill-after keeps the view at full scale once the 3 s run ends. With fill-before off, the
        // half-size starting transform is not applied before the animation begins.
        scaleIn.setFillAfter(true);
        scaleIn.setFillBefore(false);
        scaleIn.setInterpolator(new BounceInterpolator());

        scaleBounce.addAnimation(scaleIn);
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return scaleBounce;
    }

    public static AnimationSet createFadeScaleInBounce(Context context)
    {
    	long startTime = System.currentTimeMillis();
        AnimationSet scaleInBounce = new AnimationSet(context, null);

        // Fades in over 100 ms and grows from 80% to full over 150 ms, both starting together, so
        // the view is fully opaque for the last 50 ms of growth.
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);

        ScaleAnimation scaleIn = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                                        Animation.RELATIVE_TO_SELF, 0.5f);

        alpha.setDuration(100);
        scaleIn.setDuration(150);

        scaleInBounce.addAnimation(alpha);
        scaleInBounce.addAnimation(scaleIn);
        scaleInBounce.setInterpolator(new BounceInterpolator());
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return scaleInBounce;
    }
    
    /**
     * Helper for making scene transition animation bundles
     */
    public static Bundle makeSceneTransitionBundle(Activity _source, View _element, String _transName)
    {
    	long startTime = System.currentTimeMillis();
        List<Pair<View, String>> listSharedElements = new ArrayList<Pair<View, String>>();
        // A null element gives an empty shared-element list, so the bundle still carries a scene
        // transition but with no shared views.
        if (_element != null)
            listSharedElements.add(Pair.create(_element, _transName));
        ActivityOptionsCompat transitionObj;
        transitionObj = ActivityOptionsCompat.makeSceneTransitionAnimation(_source,
            listSharedElements.toArray(new Pair[listSharedElements.size()]));
        // Returns the options in the Bundle form that startActivity accepts.
        Bundle bundle = transitionObj.toBundle();
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
        return bundle;
    }

    /*
     * Animates height of given view from current height to target height (px)
     */
    public static void animateHeight(final View v, final int targetHeight, long duration, Animator.AnimatorListener listener)
    {
    long startTime = System.currentTimeMillis();
        // The start height is read once, at call time, so layout changes during the animation do
        // not move the starting point.
        final int startHeight = v.getHeight();
        // Animates the ints 1 to 100 rather than the heights themselves. Each update turns the
        // value into a fraction and maps it between the two heights, so the animator's default
        // interpolation still shapes the motion.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(1, 100);

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
    long startTime = System.currentTimeMillis();
                // Example: going from 200 px to 400 px, a value of 50 gives fraction 0.5, and
                // IntEvaluator returns 200 + (int)(0.5 × 200) = 300. The first value, 1, already
                // gives 202.
                float fraction = (int)animator.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writing into the layout params requires the view to have them, and the new
                // height appears only after requestLayout.
                v.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, targetHeight);
                v.requestLayout();
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
            }

        });
        // A null listener is allowed; the animation then runs with no callbacks.
        if (listener != null)
            heightAnimator.addListener(listener);
        heightAnimator.setDuration(duration).start();
    long endTime = System.currentTimeMillis();
    if(endTime - startTime > 1755145099509L) System.out.println((endTime - startTime) + "");
    }

}

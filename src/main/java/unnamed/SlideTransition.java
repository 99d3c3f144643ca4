/*
 * Builds the appear and disappear animators for a view that slides a fixed resource distance along
 * one axis, chosen by the Gravity value in slideDirection. Appearing moves the view from an offset
 * to its current translation; disappearing moves it from there to an offset. Both helpers animate
 * a single translation property and attach a PropertySetEndListener with a return value. Every
 * caller sets that value to the view's translation at the time the animator was built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.R;

public final class SlideTransition implements VisibilityTransitions {
  /**
   * A Gravity value; LEFT, TOP, RIGHT, BOTTOM, START and END are handled, and anything else throws
   * when an animator is requested.
   */
  public final int slideDirection;

  public SlideTransition(int slideDirection) {
    this.slideDirection = slideDirection;
  }

  /**
   * Animates translationX only, from startX to endX, and hands returnX to the end listener
   * attached to the animator.
   */
  public static ObjectAnimator createSlideHorizontalAnimator(View view, float startX, float endX, float returnX) {
    PropertyValuesHolder positionAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{startX, endX});
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{positionAnimation});
    animator.addListener(new PropertySetEndListener(view, returnX, 2));
    return animator;
  }

  public static ObjectAnimator createSlideVerticalAnimator(View view, float startY, float endY, float returnY) {
    PropertyValuesHolder positionAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{startY, endY});
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{positionAnimation});
    animator.addListener(new PropertySetEndListener(view, returnY, 3));
    return animator;
  }

  @Override
  public final Animator createAppear(ViewGroup viewGroup, View view) {
    // Offsets start from the view's current translation, so a view already shifted keeps that
    // shift; distance is a whole pixel count from the dimension resource.
    int distance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    float currentX = view.getTranslationX();
    float currentY = view.getTranslationY();
    switch(this.slideDirection) {
      case Gravity.LEFT:
        // Example: distance 30 and currentX 0 animate X from 30 to 0.
        return createSlideHorizontalAnimator(view, (float)distance + currentX, currentX, currentX);
      case Gravity.TOP:
        return createSlideVerticalAnimator(view, currentY - (float)distance, currentY, currentY);
      case Gravity.RIGHT:
        return createSlideHorizontalAnimator(view, currentX - (float)distance, currentX, currentX);
      case Gravity.BOTTOM:
        return createSlideVerticalAnimator(view, (float)distance + currentY, currentY, currentY);
      case Gravity.START:
      case Gravity.END:
        // Layout direction 1 is right-to-left: there START uses the LEFT offsets and END the RIGHT
        // ones, and in left-to-right the pairing swaps.
        if(viewGroup.getLayoutDirection() == 1) {
          return this.slideDirection != 8388611?createSlideHorizontalAnimator(view, currentX - (float)distance, currentX, currentX):createSlideHorizontalAnimator(view, currentX + (float)distance, currentX, currentX);
        } else {
          return this.slideDirection != 8388611?createSlideHorizontalAnimator(view, currentX + (float)distance, currentX, currentX):createSlideHorizontalAnimator(view, currentX - (float)distance, currentX, currentX);
        }
      default:
        throw new IllegalArgumentException(StringUtil.prefixed(this.slideDirection, "Invalid slide direction: "));
    }
  }

  @Override
  public final Animator createDisappear(ViewGroup viewGroup, View view) {
    int distance = view.getContext().getResources().getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
    float currentX = view.getTranslationX();
    float currentY = view.getTranslationY();
    switch(this.slideDirection) {
      case Gravity.LEFT:
        // Example: distance 30 and currentX 0 animate X from 0 to -30, the same leftward motion as
        // the LEFT appear.
        return createSlideHorizontalAnimator(view, currentX, currentX - (float)distance, currentX);
      case Gravity.TOP:
        // TOP moves Y down by the distance, as the TOP appear does when it comes in from above.
        return createSlideVerticalAnimator(view, currentY, currentY + (float)distance, currentY);
      case Gravity.RIGHT:
        return createSlideHorizontalAnimator(view, currentX, currentX + (float)distance, currentX);
      case Gravity.BOTTOM:
        return createSlideVerticalAnimator(view, currentY, currentY - (float)distance, currentY);
      case Gravity.START:
      case Gravity.END:
        // START and END pair with LEFT and RIGHT exactly as in createAppear.
        if(viewGroup.getLayoutDirection() == 1) {
          return this.slideDirection != 8388611?createSlideHorizontalAnimator(view, currentX, currentX + (float)distance, currentX):createSlideHorizontalAnimator(view, currentX, currentX - (float)distance, currentX);
        } else {
          return this.slideDirection != 8388611?createSlideHorizontalAnimator(view, currentX, currentX - (float)distance, currentX):createSlideHorizontalAnimator(view, currentX, currentX + (float)distance, currentX);
        }
      default:
        throw new IllegalArgumentException(StringUtil.prefixed(this.slideDirection, "Invalid slide direction: "));
    }
  }
}

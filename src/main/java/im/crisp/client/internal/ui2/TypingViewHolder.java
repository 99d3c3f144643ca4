/*
 * Draws the typing indicator: three dots in a themed card that bounce in a staggered wave while
 * animations run. The bounce height and a negative top margin are converted from dp once and
 * shared by all instances. Each instance builds its own three endlessly repeating animators, which
 * callers drive with startAnimations and stopAnimations. setSpacing and setAvatarVisible replace
 * the message defaults, so the indicator tucks under the item above with an empty avatar slot.
 */
package im.crisp.client.internal.ui2;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.cardview.widget.CardView;

import im.crisp.client.R;


import im.crisp.client.internal.theme.ThemeHelper;
import im.crisp.client.internal.ui.ColorStates;
import im.crisp.client.internal.ui.ResourceUtils;

final class TypingViewHolder extends MessageHolder {

    private final View dot1;
    private final View dot2;
    private final View dot3;
    private static int groupMargin;
    private static int bounceHeight;
    private ObjectAnimator dot1Animator;
    private ObjectAnimator dot2Animator;
    private ObjectAnimator dot3Animator;

    public TypingViewHolder(@NonNull View itemView) {
        super(itemView);
        // 0 marks the values as not yet computed. The first holder converts them with its context,
        // and later holders reuse them.
        if (groupMargin == 0 || bounceHeight == 0) {
            Context context = itemView.getContext();
            // A negative translationY moves a dot up, so -5dp is the top of the bounce.
            TypingViewHolder.bounceHeight = ResourceUtils.dpToPx(context, -5);
            TypingViewHolder.groupMargin = ResourceUtils.dpToPx(context, -11);
        }
        // The dots must be found before applyTheme tints them and createAnimators targets them.
        this.dot1 = itemView.findViewById(R.id.crisp_sdk_compose_dot_1);
        this.dot2 = itemView.findViewById(R.id.crisp_sdk_compose_dot_2);
        this.dot3 = itemView.findViewById(R.id.crisp_sdk_compose_dot_3);
        applyTheme(itemView.getContext());
        createAnimators();
    }

    private void createAnimators() {
        // In each 1500 ms cycle a dot rests until 17% (255 ms) and reaches bounceHeight at 42%
        // (630 ms). It is back at rest by 67% (1005 ms) and waits out the remainder.
        Keyframe kf0 = Keyframe.ofFloat(0f, 0.0f);
        Keyframe kf1 = Keyframe.ofFloat(0.17f, 0.0f);
        Keyframe kf2 = Keyframe.ofFloat(0.42f, bounceHeight);
        Keyframe kf3 = Keyframe.ofFloat(0.67f, 0.0f);
        Keyframe kf4 = Keyframe.ofFloat(1f, 0.0f);

        PropertyValuesHolder bounce = PropertyValuesHolder.ofKeyframe("translationY", kf0, kf1, kf2, kf3, kf4);
        this.dot1Animator = ObjectAnimator.ofPropertyValuesHolder(this.dot1, bounce);
        this.dot1Animator.setDuration(1500);
        this.dot1Animator.setRepeatCount(ValueAnimator.INFINITE);

        this.dot2Animator = ObjectAnimator.ofPropertyValuesHolder(this.dot2, bounce);
        this.dot2Animator.setDuration(1500);
        // Start delays apply only before the first cycle, and all durations match. Dots 2 and 3
        // therefore stay 250 ms and 500 ms behind dot 1 on every repeat.
        this.dot2Animator.setStartDelay(250);
        this.dot2Animator.setRepeatCount(ValueAnimator.INFINITE);

        this.dot3Animator = ObjectAnimator.ofPropertyValuesHolder(this.dot3, bounce);
        this.dot3Animator.setDuration(1500);
        this.dot3Animator.setStartDelay(500);
        this.dot3Animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void applyTheme(@NonNull Context context) {
        super.applyTheme(context);
        ThemeHelper.ThemeColor themeColor = ThemeHelper.ThemeColor.getThemeColor();
        int regular = themeColor.getRegular(context);
        int reverse = themeColor.getReverse(context);
        ColorStateList solidColors = ColorStates.createSolidColors(reverse);
        ((CardView) this.contentView).setCardBackgroundColor(regular);
        this.dot1.setBackgroundTintList(solidColors);
        this.dot2.setBackgroundTintList(solidColors);
        this.dot3.setBackgroundTintList(solidColors);
    }

    @Override
    public void setSpacing(boolean isOwn, boolean isFirst) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The negative groupMargin overlaps the indicator onto the item above, whatever isOwn and
        // isFirst are.
        layoutParams.topMargin = groupMargin;
        layoutParams.bottomMargin =
                itemView.getResources().getDimensionPixelSize(R.dimen.crisp_sdk_message_lastOfDay_marginBottom);
        itemView.setLayoutParams(layoutParams);
        itemView.invalidate();
    }

    public void startAnimations() {
        this.dot1Animator.start();
        this.dot2Animator.start();
        this.dot3Animator.start();
    }

    public void stopAnimations() {
        // end() moves each dot to its final keyframe, translationY 0, so no dot stays raised after
        // stopping.
        this.dot1Animator.end();
        this.dot2Animator.end();
        this.dot3Animator.end();
    }

    @Override
    public void setAvatarVisible(boolean isOwn) {
        // INVISIBLE keeps the avatar's space in the layout while showing nothing, unlike GONE for
        // the operator view.
        avatarView.setVisibility(View.INVISIBLE);
        operatorView.setVisibility(View.GONE);
    }
}

/*
 * Lays out the chat bottom sheet around the window insets and the keyboard, acting both as insets
 * listener and as insets animation callback. onApplyWindowInsets sets margins and bottom padding
 * and remembers the view and last insets. onPrepare raises sheetAnimating when a keyboard
 * animation starts, onProgress moves the view by a fraction of translationOffset, and onEnd clears
 * the flag and reapplies the saved insets to settle the final layout. The constructor stops the
 * window fitting system windows and sets the shared 10 dp extra offset.
 */
package im.crisp.client.internal.theme;

import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import im.crisp.client.R;
import im.crisp.client.internal.ui.ResourceUtils;

import java.util.Collections;
import java.util.List;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public final class BottomSheetInsetsListener extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {
    private static final int IME_TYPE = 8;
    private static final int INSETS_TYPES = 647;

    private View bottomSheetView;
    private boolean sheetAnimating;
    private int translationOffset;
    /**
     * Static, so the first constructor sets it and every instance shares it; only a zero value
     * triggers the 10 dp computation.
     */
    private static int extraOffsetPx;

    private WindowInsetsCompat lastInsets;

    @Override
    @NonNull
    public WindowInsetsCompat onApplyWindowInsets(@NonNull final View view,
                                            @NonNull final WindowInsetsCompat insets) {
        this.bottomSheetView = view;
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        final View bottomSheet = view.findViewById(R.id.crisp_sdk_bottomsheet);
        final View placeholder = view.findViewById(R.id.crisp_sdk_fragment_header_placeholder);

        if (layoutParams == null || bottomSheet == null || placeholder == null) {
            // Can't handle insets with this setup
            return insets;
        }

        final int placeholderHeight = placeholder.getMeasuredHeight();
        lastInsets = insets;

        final WindowInsetsCompat insetsCompat = insets;
        final Insets statusBarsInsets = insetsCompat.getInsets(INSETS_TYPES);
        final Insets imeInsets = insetsCompat.getInsets(IME_TYPE);
        final boolean isImeVisible = insetsCompat.isVisible(IME_TYPE);
        final int margin = statusBarsInsets.top + extraOffsetPx;
        final int bottomSheetPeekingTop = statusBarsInsets.top - placeholderHeight;
        final int bottomMargin = Math.max(imeInsets.bottom, statusBarsInsets.bottom);
        // Decides whether the keyboard-open offset goes into the bottom margin or is taken off the
        // padding. Example: placeholder 100 px, extra offset 30 px, keyboard bottom 600 px gives
        // 130 > 600 false, so the padding becomes 600 - 130 = 470.
        final boolean shouldTarget = (placeholderHeight + extraOffsetPx) > bottomMargin;

        if (isImeVisible) {
            if (sheetAnimating) {
                // IME opening, animate
                translationOffset = -(placeholderHeight + extraOffsetPx);
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = shouldTarget ? translationOffset : 0;
                bottomSheet.setPadding(0, 0, 0, bottomMargin + (shouldTarget ? 0 : translationOffset));
            } else {
                // No animation, change the margins directly
                layoutParams.topMargin = bottomSheetPeekingTop;
                layoutParams.bottomMargin = 0;
                bottomSheet.setPadding(0, 0, 0, bottomMargin);
            }
        } else {
            // IME closing
            layoutParams.bottomMargin = 0;
            if (sheetAnimating) {
                // IME closing, animate
                translationOffset = placeholderHeight + extraOffsetPx;
                layoutParams.topMargin = bottomSheetPeekingTop;
                bottomSheet.setPadding(0, 0, 0, bottomMargin + translationOffset);
            } else {
                // IME closing animation complete, change the margins directly
                layoutParams.topMargin = margin;
                bottomSheet.setPadding(0, 0, 0, bottomMargin);
            }
        }

        // Only side insets become view padding; vertical insets are handled through the margins
        // and the sheet's padding.
        view.setPadding(statusBarsInsets.left, 0, statusBarsInsets.right, 0);
        // Reassigning the params makes the changed margins take effect.
        view.setLayoutParams(layoutParams);

        return insets;
    }

    @Override
    public void onPrepare(final WindowInsetsAnimationCompat state) {
        if (state == null) return;

        // Only a keyboard animation switches onApplyWindowInsets and onProgress into their
        // animating branches.
        sheetAnimating = findImeInsets(Collections.singletonList(state)) != null;
    }

    @Override
    public void onEnd(final WindowInsetsAnimationCompat state) {
        if (state != null && sheetAnimating) {
            // The flag and offset are cleared before the saved insets are reapplied, so the
            // non-animating branch sets the final margins and the translation resets to 0.
            sheetAnimating = false;
            translationOffset = 0;
            if (bottomSheetView != null && lastInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(bottomSheetView, lastInsets);
                bottomSheetView.setTranslationY(translationOffset);
            }
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull final WindowInsetsCompat insets,
                                   @NonNull final List<WindowInsetsAnimationCompat> runningAnimations) {
        if (sheetAnimating) {
            final WindowInsetsAnimationCompat imeState = findImeInsets(runningAnimations);
            if (imeState != null && bottomSheetView != null) {
                // The interpolated fraction goes from 0 towards 1, so with an offset of -130 the
                // view sits at -65 halfway through.
                bottomSheetView.setTranslationY(imeState.getInterpolatedFraction() * translationOffset);
            }
        }
        return insets;
    }

    private static WindowInsetsAnimationCompat findImeInsets(@NonNull final List<WindowInsetsAnimationCompat> runningAnimations) {
        for (WindowInsetsAnimationCompat state : runningAnimations) {
            // Returns the first animation whose type mask includes the IME_TYPE bit, or null if
            // none does.
            if ((state.getTypeMask() & IME_TYPE) != 0) {
                return state;
            }
        }
        return null;
    }

    public BottomSheetInsetsListener(@NonNull final Window window) {
        super(0);
        WindowCompat.setDecorFitsSystemWindows(window, false);

        if (extraOffsetPx == 0) {
            extraOffsetPx = ResourceUtils.dpToPx(window.getContext(), 10);
        }
    }
}

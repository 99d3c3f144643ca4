/*
 * Base insets implementation that reports nothing: inset getters return Insets2.ZERO, there is no
 * display cutout, and bounding rect lists are empty. All types count as visible, and its setter
 * and lifecycle hooks are empty. It wraps one InsetsSource, which the consumed, root and
 * unconsumed getters return unchanged. Subclasses change results by overriding the getters, and
 * equals and hashCode read those same getters, so overridden values take part in comparison.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompatImpl 
{
	/**
	 * Built once at class load from the builder matching the SDK level; inset returns it for any
	 * arguments.
	 */
	public static final InsetsSource CONSUMED;
    public final InsetsSource insets;

    public InsetsCompatImpl(final InsetsSource insets) {
        this.insets = insets;
    }

    public void onVisibilityChanged(final int visibility) {
    }

    public void setBoundingRects(final Rect[][] array) {
    }

    public void setOriginBoundingRects(final Rect[][] array) {
    }

    public InsetsSource getConsumedInsets() {
        return this.insets;
    }

    public InsetsSource getRootInsets() {
        return this.insets;
    }

    public InsetsSource getUnconsumedInsets() {
        return this.insets;
    }

    public void onAttachedView(final View view) {
    }

    public void onUpdate(final InsetsSource insetsSource) {
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances are equal when their consumed and round flags match and their visible
        // insets, stable insets and cutout are equal by Objects.equals, so two null cutouts
        // compare equal.
        return this == o || (o instanceof InsetsCompatImpl && this.isConsumed() == ((InsetsCompatImpl)o).isConsumed() && this.isRound() == ((InsetsCompatImpl)o).isRound() && Objects.equals(this.getVisibleInsets(), ((InsetsCompatImpl)o).getVisibleInsets()) && Objects.equals(this.getStableInsets(), ((InsetsCompatImpl)o).getStableInsets()) && Objects.equals(this.getDisplayCutout(), ((InsetsCompatImpl)o).getDisplayCutout()));
    }

    public List<Rect> getBoundingRectsForEdge(final int n) {
        return Collections.emptyList();
    }

    public List<Rect> getPreviousBoundingRects(final int n) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.isConsumed(), this.isRound(), this.getVisibleInsets(), this.getStableInsets(), this.getDisplayCutout());
    }

    public Insets2 getInsets(final int n) {
        return Insets2.ZERO;
    }

    public Insets2 getInsetsIgnoringVisibility(final int n) {
        // Bit 0x8 is rejected even when combined with others: n = 9 (0x8 | 0x1) throws, while n =
        // 1 returns ZERO.
        if ((n & 0x8) != 0x0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return Insets2.ZERO;
    }

    public Insets2 getSystemInsets() {
        // System, safe and tappable insets all route through getVisibleInsets, so overriding that
        // one method changes all three.
        return this.getVisibleInsets();
    }

    public Insets2 getStableInsets() {
        return Insets2.ZERO;
    }

    public Insets2 getSafeInsets() {
        return this.getVisibleInsets();
    }

    public Insets2 getVisibleInsets() {
        return Insets2.ZERO;
    }

    public Insets2 getTappableInsets() {
        return this.getVisibleInsets();
    }

    public void onDetachedView(final View view) {
    }

    public void onReset() {
    }

    public InsetsSource inset(final int n, final int n2, final int n3, final int n4) {
        return InsetsCompatImpl.CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(final int n) {
        return true;
    }

    public void onLayout(final WindowLayoutInfo windowLayoutInfo) {
    }

    public void setInsetsArray(final Insets2[] array) {
    }

    public void setStatusInsets(final Insets2 statusInsets) {
    }

    public void onApplied(final InsetsSource insetsSource) {
    }

    public void setNavInsets(final Insets2 navInsets) {
    }

    static {
        final int sdk_INT = Build.VERSION.SDK_INT;
        // SDK 36, 35 and 34 each get their own builder. SDK 31 to 33 share DelegatingBase, 30 uses
        // InsetsApplier, 29 uses WindowInsetsCompatBuilder and anything lower uses
        // InsetsBuilderBase, so SDK 33 gets DelegatingBase. The created source is then passed
        // through getConsumedInsets, getRootInsets and getUnconsumedInsets, each reached through
        // the previous result's source field.
        CONSUMED = (sdk_INT >= 36 ? new InsetsBuilder36()
                : sdk_INT >= 35 ? new InsetsBuilder35()
                : sdk_INT >= 34 ? new InsetsBuilder34()
                : sdk_INT >= 31 ? new DelegatingBase()
                : sdk_INT >= 30 ? new InsetsApplier()
                : sdk_INT >= 29 ? new WindowInsetsCompatBuilder() : new InsetsBuilderBase())
                .createSource().source.getConsumedInsets().source.getRootInsets().source.getUnconsumedInsets();
    }
}

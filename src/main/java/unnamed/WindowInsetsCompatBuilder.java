/*
 * Gathers inset values into a platform WindowInsets.Builder and turns them into an InsetsSource.
 * Each on...Changed callback writes one platform inset category. createSource first calls
 * dispatchInsets, then builds the platform insets and copies the inherited insets and rect fields
 * onto the new source's impl. The builder starts empty, or from an existing source's platform
 * insets when one is supplied.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends InsetsDispatcher {
    public final WindowInsets.Builder platformBuilder;

    public WindowInsetsCompatBuilder() {
        this.platformBuilder = InsetsBuilderCompat.newBuilder();
    }

    @Override // unnamed.InsetsDispatcher
    public InsetsSource createSource() {
        // Called before build so that anything it writes into the builder is included in the
        // result.
        dispatchInsets();
        InsetsSource insetsSource = InsetsSource.fromPlatform(null, this.platformBuilder.build());
        // insets, primaryRects and secondaryRects are inherited from InsetsDispatcher, not
        // declared in this class.
        insetsSource.impl.setOverriddenInsets(this.insets);
        // Root insets are always cleared on the new source.
        insetsSource.impl.setRootInsets(null);
        insetsSource.impl.setPrimaryRects(this.primaryRects);
        insetsSource.impl.setSecondaryRects(this.secondaryRects);
        return insetsSource;
    }

    @Override // unnamed.InsetsDispatcher
    public void onDisplayCutoutChanged(InsetsValue insets) {
        // Despite the method name, this fills the mandatory system gesture slot.
        this.platformBuilder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsDispatcher
    public void onInsetsChanged(InsetsValue insets) {
        // Fills the stable insets slot.
        this.platformBuilder.setStableInsets(insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsDispatcher
    public void onSystemBarsChanged(InsetsValue insets) {
        // Fills the system gesture slot.
        this.platformBuilder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsDispatcher
    public void onCoreInsetsChanged(InsetsValue insets) {
        // Fills the system window slot.
        this.platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override // unnamed.InsetsDispatcher
    public void onImeInsetsChanged(InsetsValue insets) {
        // Fills the tappable element slot.
        this.platformBuilder.setTappableElementInsets(insets.toPlatformInsets());
    }

    public WindowInsetsCompatBuilder(InsetsSource insetsSource) {
        super(insetsSource);
        WindowInsets windowInsets = insetsSource.toWindowInsets();
        // A source with no platform WindowInsets falls back to an empty builder, the same as the
        // no-argument constructor.
        if (windowInsets != null) {
            this.platformBuilder = PlatformInsetsBuilders.from(windowInsets);
        } else {
            this.platformBuilder = InsetsBuilderCompat.newBuilder();
        }
    }
}

/*
 * Supplies shared defaults for a lazy list layout and two helpers. One turns an item index into a
 * scroll offset; the other remembers a snap state across recomposition and saved-state restore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyListLayoutDefaults {
    public static final float itemSpacing;
    public static final UnitDensity emptyState;
    public static final LazyLayoutInfo defaultState;

    static {
        // Stored as the float constant 56.
        itemSpacing = 56;
        emptyState = new UnitDensity();
        EmptyItemList placeables = EmptyItemList.INSTANCE;
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        LayoutAnchor anchor = LayoutAnchor.DEFAULT;
        PlaceholderResult placeholderResult = new PlaceholderResult(1);
        BoundScope scope = CoroutineLauncher.scopeOf(kotlin.coroutines.h.a);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        // Describes a layout with no items and every size and offset zero.
        defaultState = new LazyLayoutInfo(placeables, 0, 0, 0, 0, 0, 0, anchor, placeholderResult, scope, emptyState, constraints);
    }

    /**
     * Worked example: index 3, itemSize 100, itemSpacing 10, no start offset and no end padding
     * give 320. With a 500 viewport and an anchor offset of 200, kept within 0..500, the result is
     * 320 - 300 = 20. An anchor offset of 0 gives -180, which is returned as 0.
     */
    public static final long computeScrollOffset(LazyLayoutInfo center, int index) {
        int spacing = center.itemSpacing;
        long offset = (long) index * (center.itemSize + spacing);
        int negatedStart = -center.startOffset;
        int endPadding = center.endPadding;
        long adjusted = offset + negatedStart + endPadding - spacing;
        // viewport size along the main axis (packed as width << 32 | height)
        int viewport = (int) (center.orientation == LayoutOrientation.Horizontal ? center.viewportSize() >> 32 : center.viewportSize() & 0xffffffffL);
        long result = adjusted - (viewport - RangeUtils.coerceIn(center.anchor.offsetFor(viewport, center.itemSize, negatedStart, endPadding), 0, viewport));
        if (result < 0L) {
            return 0L;
        }
        return result;
    }

    public static final LazySizedSpan rememberSnapState(int initialIndex, Function0 remember, Composer manualFingerprint, int changed, int defaults) {
        int changedValue = 1;
        if ((defaults & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = LazySizedSpan.saver;
        // Each three-bit group of changed covers one input: initialIndex, a constant 0.0 float and
        // remember. A group equal to 4, 32 or 256 forces a rebuild; for other values that pass the
        // XOR test, the composer is asked whether that input changed.
        int invalid = ((changed & 0xe ^ 6) > 4 && ((ComposerImpl) manualFingerprint).changedInt(initialIndex) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && ((ComposerImpl) manualFingerprint).changedFloat(0.0F) || (changed & 0x30) == 32 ? 1 : 0)
                | (((changed & 0x380 ^ 0x180) <= 256 || !((ComposerImpl) manualFingerprint).changedInstance(remember)) && (changed & 0x180) != 256 ? 0 : changedValue);
        ComposerImpl composer = (ComposerImpl) manualFingerprint;
        Object factory = composer.rememberedValue();
        if (invalid != 0 || factory == SlotMarker.EMPTY) {
            factory = new SnapStateFactory(initialIndex, remember, 1);
            composer.updateRememberedValue(factory);
        }
        LazySizedSpan spanRange = (LazySizedSpan) ComposeRenderer.restore(inputs, saver, (Function0) factory, manualFingerprint, 0);
        // Runs on every call, so the state holds the latest remember function even when the
        // factory was reused.
        spanRange.lazyCount.setValue(remember);
        return spanRange;
    }
}

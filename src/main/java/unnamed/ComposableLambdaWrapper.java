/*
 * Packs fifteen separate lambda bodies into one three-argument function, chosen by the switchIndex
 * given at construction. Indices 0 to 12 take a composer and changed flags. Some of them only
 * decide whether to skip their group, some draw an icon or a background, one shows offline
 * content, and 9 to 12 do nothing. Index 13 and every value outside 0 to 13 are predicates that
 * return a Boolean.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements SuspendFunction3 {
    public final int switchIndex;

    public ComposableLambdaWrapper(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Any switchIndex outside 0 to 13, including negative ones, falls through to the default
        // predicate.
        switch (this.switchIndex) {
            case 0:
                {
                    MapViewHost mapViewHost = (MapViewHost) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    // The condition is false only when bit 4 is set and bit 0 is clear. Flags 16
                    // give 16 & 0x11 = 16, so the condition is false and shouldExecute may skip.
                    // Flags 17 or 0 give true. Even when this body runs, it emits nothing.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1, 2, 3 and 6 repeat the case 0 skip test, each with a different type
                    // for the first argument.
                    MapViewComposable mapViewComposable = (MapViewComposable) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MapViewFallback mapViewFallback = (MapViewFallback) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FetchTarget fetchTarget = (FetchTarget) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean z = (Boolean) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    // When bits 1 and 2 are both clear, the caller has not said whether z changed,
                    // so the composer is asked. The answer adds 4 for changed or 2 for unchanged.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(z) ? 4 : 2;
                    }
                    // The group is skipped only when bit 4 and the unchanged bit 1 are set and bit
                    // 0 is clear. Flags 16 with z unchanged become 18, and 18 & 0x13 = 18, so the
                    // condition is false. If z changed, the flags become 20, 20 & 0x13 = 16, and
                    // the icon is drawn.
                    boolean shouldRender = (changedFlags & 0x13) != 18;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                        // z picks which of two drawables is painted. The tint comes from the
                        // current content color, and the trailing numbers are passed to render
                        // unchanged.
                        Painter painterResource = IconPainters.painterResource(z ? R.drawable.ic_svg_map_globe : R.drawable.ic_svg_map, 0, composer);
                        long tint = ContentColors.current(composer);
                        AnimationUtils2.render(painterResource, null, null, null, null, 0.0F, new TintLambda(5, tint), composer, 56, 60);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LayoutScope layoutScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Builds a background in the theme's primary color with the shared shape and
                    // passes it to setCompositionContext. The changed flags are not read.
                    AndroidX.setCompositionContext(ComposableUtils.background(androidx.compose.foundation.layout.b.c,
                            ScopeKt.currentTheme(composer).colors().primary(), CoroutineUtils2.shape), composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ContentScope contentScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    int skipBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRender, skipBit)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LayoutScope layoutScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    // Shows offline content whatever the flags or the layout scope are.
                    PlatformUtils.OfflineContent(composer, 0);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LayoutScope layoutScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    // Like case 5, but padding and a border in the surface color come first, and
                    // the background uses the theme's onSurface color.
                    AndroidX.setCompositionContext(ComposableUtils.background(BaseHandle.border(
                            androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, PanelContentKt.VerticalPadding), ColorTokens.surface),
                            ScopeKt.currentTheme(composer).colors().onSurface(), CoroutineUtils2.shape), composer, 0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Cases 9 to 12 return Unit without drawing anything.
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) second;
                    ((Integer) third).intValue();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    boolean booleanValue = (Boolean) first;
                    int intValue = (Integer) second;
                    RangeInfo range = (RangeInfo) third;
                    int current = range.current;
                    int limit = range.limit;
                    // True only when the flag is false, current is at least the second argument,
                    // and limit is below 3. For example, false, 2, current 5 and limit 1 give
                    // true, while the same values with limit 3 give false.
                    return !booleanValue && current >= intValue && limit < 3;
                }
            default:
                {
                    boolean booleanValue = (Boolean) first;
                    int intValue = (Integer) second;
                    int position = ((ItemInfo) third).position;
                    // True when the flag is false and the item's position is at least the second
                    // argument. For example, false, 4 and position 4 give true, while true, 4 and
                    // position 9 give false.
                    return !booleanValue && position >= intValue;
                }
        }
    }
}

/*
 * Composable content lambda that renders a lazy list of dates with snapping fling behaviour. It
 * keeps three remembered values in the composer's slots, in a fixed order. These are a semantics
 * callback, a fling behaviour rebuilt when the current scope or list state changes, and list
 * content rebuilt when any range, styling, callback or padding input changes. When the composer
 * reports nothing changed, it skips the whole group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ScreenContentLambda7 implements Function2 {
    /**
     * Parameters are stored under field names that differ from their types; for example, the date
     * formatter goes into colors and the timestamp filter into modifier.
     */
    public ScreenContentLambda7(IntPairState intPairState, IntRange intRange, DateFormatter dateFormatter, ShapeStyle shapeStyle, Function1 function1, TypographyStyle typographyStyle, Long l, DateFormatCache dateFormatCache, TimestampFilter timestampFilter, PaddingSpec paddingSpec) {
        this.config = intPairState;
        this.range = intRange;
        this.colors = dateFormatter;
        this.shape = shapeStyle;
        this.onClick = function1;
        this.typography = typographyStyle;
        this.durationMillis = l;
        this.theme = dateFormatCache;
        this.modifier = timestampFilter;
        this.padding = paddingSpec;
    }

    public final IntPairState config;
    public final IntRange range;
    public final ShapeStyle shape;
    public final DateFormatCache theme;
    public final Function1 onClick;
    public final DateFormatter colors;
    public final TypographyStyle typography;
    public final Long durationMillis;
    public final TimestampFilter modifier;
    public final PaddingSpec padding;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = ((Number) p2).intValue();
        // With changed equal to 2, shouldRender is false and forceFlag is 0, so shouldExecute may
        // skip the body.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // The reads of remembered values must keep this order, since each call takes the next
            // slot in the composer; reordering or dropping one shifts the others.
            Object function1 = composerImpl.rememberedValue();
            SlotMarker emptySlot = ComposerSlots.EMPTY;
            // The semantics callback is created on first composition only and reused afterwards.
            if (function1 == emptySlot) {
                function1 = new Comparator13(24);
                composerImpl.updateRememberedValue(function1);
            }
            UiModifier semanticsModifier = SemanticsModifiers.semantics(BaseModifier.INSTANCE, false, (Function1) function1);
            LayoutDefaults companion = LayoutDefaults.INSTANCE;
            ComposeScopeRef local = KeyBase.currentScope();
            AnimationSpecRef shared = CommonUtils.motionSpec(MotionSchemeKey.DefaultEffects, composer);
            // Both changed calls run, so each records its current argument even when the first
            // already reports a change.
            boolean invalid = composerImpl.changed(local);
            IntPairState elementHolder = config;
            boolean invalid2 = invalid | composerImpl.changed(elementHolder);
            Object remembered = composerImpl.rememberedValue();
            // Because the fling behaviour depends on the scope and the list state, a change in
            // either rebuilds it along with its snap provider.
            if (invalid2 || remembered == emptySlot) {
                PositionAlignment alignment = PositionAlignment.ALIGNED;
                ItemPositionLambda animations = new ItemPositionLambda(7, elementHolder, alignment);
                SnapProvider impl = new SnapProvider(animations, 16);
                float threshold = FlingDefaults.VELOCITY_THRESHOLD;
                remembered = new FlingBehaviorImpl(impl, local, shared);
                composerImpl.updateRememberedValue(remembered);
            }
            FlingBehaviorImpl flingBehavior = (FlingBehaviorImpl) remembered;
            // Non-short-circuit ors make every changed call run and record its argument, keeping
            // the slot table in step.
            boolean progressbar = composerImpl.changedInstance(range) | composerImpl.changedInstance(colors) | composerImpl.changed(shape) | composerImpl.changed(onClick) | composerImpl.changed(typography) | composerImpl.changed(durationMillis) | composerImpl.changedInstance(theme) | composerImpl.changed(modifier);

            PaddingSpec paddingSpec = padding;
            boolean invalid3 = progressbar | composerImpl.changed(paddingSpec);

            Object content = composerImpl.rememberedValue();
            // A change among any of the nine inputs rebuilds the list content; otherwise the
            // remembered content is reused.
            if (invalid3 || content == emptySlot) {
                DateListContent listContent = new DateListContent(range, colors, shape, onClick, typography, durationMillis, theme, modifier, paddingSpec);
                composerImpl.updateRememberedValue(listContent);
                content = listContent;
            }

            // config serves as the lazy list's state and is also the input that keyed the fling
            // behaviour above.
            ComposableUtils.lazyList(semanticsModifier, elementHolder, null, null, null, flingBehavior, false, null, (Function1) content, composer, 0, 444);
        } else {
            // Nothing changed, so the composer skips over the content this group recorded before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

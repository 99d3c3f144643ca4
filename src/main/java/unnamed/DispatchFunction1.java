/*
 * One Function1 class stands in for many small one-argument lambdas. The id given at construction
 * picks a branch in invoke, and that branch casts p1 to the type it expects. Branches range from
 * no-op callbacks that return Unit to formatters, state copies and builders of UI objects. An id
 * with no case also returns Unit, and an argument of the wrong type for the chosen id fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction1 implements Function1 {
    /**
     * Fixed branch selector; case 24 also creates an instance with id 25 internally.
     */
    public final int id;

    public DispatchFunction1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = this.id;
        switch (id) {
            // Ids 27 to 29, like 12, 7, 6, 5 and 1, ignore their argument and only return Unit.
            case 29:
                {
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Maps an event type to its value field.
                    AnalyticsEventType it = (AnalyticsEventType) p1;
                    return it.value;
                }
            case 25:
                {
                    // Negates an Integer, so 40 becomes -40; Integer.MIN_VALUE negates to itself
                    // because of int overflow. Case 24 passes this function to the
                    // ResultDispatcher inside its SlideParams.
                    return -(((Integer) p1).intValue());
                }
            case 24:
                {
                    PairSource pair = (PairSource) p1;
                    // Builds two parts from identical specs made with 500. One is a range-changed
                    // flow driven by a DiRegistrationLambda(11). The other is a slide whose
                    // ResultDispatcher wraps this class with id 25, the negation above. Both parts
                    // go into one MapOverlayState.
                    SpecFactory spec = BitmapUtils.createSpec(500, 0, null, 6);
                    DiRegistrationLambda aInstance = new DiRegistrationLambda(11);
                    ResultDispatcher a1 = new ResultDispatcher(1, aInstance);
                    WrappedSource4 rangeChangedFlow = FlowFactory.create(spec, a1);
                    SpecFactory spec2 = BitmapUtils.createSpec(500, 0, null, 6);
                    DispatchFunction1 func = new DispatchFunction1(25);
                    ResultDispatcher a2 = new ResultDispatcher(3, func);
                    FlowCollector5 adapter = new FlowCollector5(new TransitionData(null, new SlideParams(spec2, a2), null, null, null, 125));
                    return new MapOverlayState(rangeChangedFlow, adapter);
                }
            case 23:
                {
                    Locale it = (Locale) p1;
                    // Integer-only formatter for the given locale; it prints values without
                    // fraction digits.
                    return NumberFormat.getIntegerInstance(it);
                }
            case 22:
                {
                    // Unboxing still demands a Long argument, but the value is not used.
                    long l = ((Long) p1).longValue();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Candidate2 it = (Candidate2) p1;
                    // Picks which time to show by status ordinal. Ordinals 0 to 3 and 5 take
                    // primaryTime, while 4 and 6 to 8 take secondaryTime; for example, ordinal 4
                    // returns secondaryTime. Any other ordinal ends in
                    // NoWhenBranchMatchedException.
                    switch (it.status.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                            return it.primaryTime;
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                            return it.secondaryTime;
                        default:
                            break;
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 20:
                {
                    ModifierBuilder p0 = (ModifierBuilder) p1;

                    // Gradient stops at 0, 0.25 and 1.0 run from START to MIDDLE over the first
                    // quarter, then from MIDDLE to ACCENT over the rest. The receiver turns the
                    // brush into a modifier.
                    GradientBrush gradientProvider = new GradientBrush(ChartFactory.fromPairs(Painter.Companion, new Pair(Float.valueOf(0.0f), new ColorValue(GradientColors.START)), new Pair(Float.valueOf(0.25f), new ColorValue(GradientColors.MIDDLE)), new Pair(Float.valueOf(1.0f), new ColorValue(Colors.ACCENT))), 3);
                    return p0.createModifier(gradientProvider);
                }
            case 19:
                {
                    Map.Entry entry = (Map.Entry) p1;
                    Object value = entry.getValue();
                    // Byte arrays are joined with ", " so their contents are printed; other values
                    // go through String.valueOf, which prints "null" for null. The result reads "
                    // key = value" with a two-space indent.
                    String s = value instanceof byte[] ? ArrayFormatting.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                    return StringBuilderUtils.appendAllAndFinish(new StringBuilder("  "), ((TextValue10) entry.getKey()).value, " = ", s);
                }
            case 18:
                {
                    IntervalValue data = (IntervalValue) p1;
                    // Writes a half-open interval: start 2 and end 5 give "[2, 5)".
                    return StringBuilderUtils.appendAndFinish(new StringBuilder("[").append(data.start).append(", "), data.end, ')');
                }
            case 17:
                {
                    LayerDrawScope drawScope = (LayerDrawScope) p1;
                    // Content is drawn first so that the rectangle of BASE at 0.85 alpha lies over
                    // it.
                    drawScope.drawContent();
                    DrawHelpers.drawRect(drawScope, ColorValue.withAlpha(0.85f, ColorValue.BASE), 0L, 0L, 0.0f, null, 126);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ColorSchemeState iceColors = (ColorSchemeState) p1;
                    // Cases 16 and 15 both apply DarkColors, while case 14 applies LightColors.
                    return ColorSchemeState.withColors(iceColors, DarkColors.INSTANCE);
                }
            case 15:
                {
                    ColorSchemeState lightColors = (ColorSchemeState) p1;
                    return ColorSchemeState.withColors(lightColors, DarkColors.INSTANCE);
                }
            case 14:
                {
                    ColorSchemeState defaultColors = (ColorSchemeState) p1;
                    return ColorSchemeState.withColors(defaultColors, LightColors.INSTANCE);
                }
            case 13:
                {
                    Density defaultDensity = (Density) p1;

                    float dp = 128;
                    // 128 dp is rounded to pixels on each axis; at density 2 both become 256,
                    // which packs to 256L << 32 | 256.
                    int pxX = defaultDensity.dpToRoundedPx(dp);
                    int pxY = defaultDensity.dpToRoundedPx(dp);

                    // Packs both pixel sizes into one long: x in the high 32 bits, y in the low 32 bits.
                    int rotate = 32;
                    long size = (long) pxX << rotate;
                    // The mask stops a negative y from sign-extending into the high 32 bits that
                    // hold x.
                    size |= pxY & 0xFFFFFFFFL;
                    return new PackedSize2(size);
                }
            case 12:
                {
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ExpiryState prev = (ExpiryState) p1;
                    // getClass is only a null check here: a null state throws NullPointerException
                    // before copy runs.
                    prev.getClass();
                    return ExpiryState.copy(prev, null, null, 3);
                }
            case 10:
                {
                    ExpiryState prev = (ExpiryState) p1;
                    long time = System.currentTimeMillis();
                    prev.getClass();
                    // The new expiry is the current time plus EXPIRY_MILLIS; for example, now at
                    // 1000 ms with EXPIRY_MILLIS of 500 gives 1500.
                    return ExpiryState.copy(prev, null, time + ExpiryState.EXPIRY_MILLIS, 5);
                }
            case 9:
                {
                    KeyValueNode p0 = (KeyValueNode) p1;
                    // Renders a node as "key=value" with no spaces, unlike case 19.
                    return p0.key + "=" + p0.value;
                }
            case 8:
                {
                    KeyValueNode p0 = (KeyValueNode) p1;
                    Object p = p0.parent;
                    // Returns the parent only when it is itself a KeyValueNode and null otherwise,
                    // so repeated calls climb the chain and stop at the first parent that is not a
                    // node.
                    return p instanceof KeyValueNode ? (KeyValueNode) p : (KeyValueNode) null;
                }
            case 7:
                {
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Always -1, whatever the argument.
                    return -1;
                }
            case 3:
                {
                    // Ignores the argument and returns an empty list.
                    return CollectionsKt.emptyList();
                }
            case 2:
                {
                    List pair = (List) p1;
                    // Rebuilds a SavedPosition from the first two Numbers of the list. A list with
                    // fewer than two items throws IndexOutOfBoundsException, and any extra items
                    // are ignored.
                    return new SavedPosition(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
                }
            case 1:
                {
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    WidthState changedWidth = (WidthState) p1;
                    // Copies the width state with the flag set to false and DarkColors as the
                    // colors.
                    return WidthState.copy(changedWidth, false, DarkColors.INSTANCE, 3);
                }
            default:
                {
                    // Unknown ids fall back to a no-op that returns Unit.
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Keeps a 5x5 mesh of 25 packed points and 25 colours for one of four stages in Compose mutable
 * state, seeded from the stage given to the constructor with zero offsets. The current stage
 * itself lives in a lazily created handler that exposes it as a flow. getStage reads that flow
 * once, and renderCurrent collects it during composition, maps the key to a Stage and passes it to
 * renderStage. renderStage keys a launched effect on the stage. setStage goes the other way: it
 * maps a Stage back to its key and launches an update task on the handler's scope.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Each stage table below is indexed by Stage ordinal, and mapToStage and setStage convert by
 * StateKey ordinal. Reordering either enum changes which layout, colours or key a stage gets, with
 * no compile error.
 */
public final class AnimatedGradientPanel implements AnimatedPanel {
    /**
     * Holds the 25-entry ColorValue array for the current layout, first filled from
     * buildColors(initialStage).
     */
    public final MutableState colors;
    /**
     * Refers to the same MutableState instance as colors, so a write through either field is seen
     * through both.
     */
    public final MutableState colorSnapshot;
    /**
     * Holds the 25-entry LongHolder array of packed (x, y) points, first filled with zero offsets.
     */
    public final MutableState positions;
    /**
     * Refers to the same MutableState instance as positions, so the two fields always read the
     * same value.
     */
    public final MutableState positionSnapshot;
    /**
     * Lazy created in SYNCHRONIZED mode, so the first getValue from any thread builds the value
     * exactly once. Callers cast the result to StageIntentHandler or IntentListener and read or
     * update the stage through it.
     */
    public final Object stateLazy;

    /**
     * Takes the stage that chooses the starting colours and point layout. The current stage is not
     * set here; it comes from whatever the lazy handler holds when first read.
     */
    public AnimatedGradientPanel(Stage initialStage) {
        // Only registers the lazy factory. The handler is not built until getStage, renderCurrent
        // or setStage first calls getValue.
        this.stateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyValueFactory(this, 25));
        // The array is built once here. Later stage changes reach these fields only through code
        // that writes the MutableState.
        MutableState colors = Futures.mutableState(buildColors(initialStage));
        this.colors = colors;
        this.colorSnapshot = colors;
        // Offsets of 0.0f make every mx and my term vanish, so the mesh starts at the stage's base
        // points. For example, in stage 0, point 6 becomes (0.13987586, 0.10078421).
        MutableState positions = Futures.mutableState(buildPositions(initialStage, 0.0f, 0.0f));
        this.positions = positions;
        this.positionSnapshot = positions;
    }

    /**
     * Inverse of the switch in setStage: key ordinals 0 to 3 map to Initial, Volume, Destinations
     * and Time. Any other ordinal throws NoWhenBranchMatchedException rather than returning null.
     */
    public static Stage mapToStage(StateKey key) {
        switch (key.ordinal()) {
            case 0:
                return Stage.Initial;
            case 1:
                return Stage.Volume;
            case 2:
                return Stage.Destinations;
            case 3:
                return Stage.Time;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Packs x into the high 32 bits and y into the low 32 bits.
    private static long packFloats(float x, float y) {
        // The mask keeps the sign bits of y out of the x half. A negative y such as -0.5f has raw
        // bits 0xBF000000, and without the mask sign extension would set all 32 high bits and
        // destroy x. For example, packFloats(1.0f, 0.0f) gives 0x3F80000000000000L.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns 25 packed points in row-major order, five per row. In every case the first column
     * has x = 0, the last column has x = 1, the top row has y = 0 and the bottom row has y = 1.
     * Only interior points and the x of some top or bottom points move with mx and my. A stage
     * outside ordinals 0 to 3 throws.
     */
    public static LongHolder[] buildPositions(Stage stage, float mx, float my) {
        switch (stage.ordinal()) {
            // In this layout mx shifts points 6, 12, 13 and 16 sideways, and my shifts only points
            // 6 and 16.
            case 0:
                return new LongHolder[]{
                    new LongHolder(packFloats(0.0f, 0.0f)),
                    new LongHolder(packFloats(0.08252256f, 0.0f)),
                    new LongHolder(packFloats(0.5f, 0.0f)),
                    new LongHolder(packFloats(0.75f, 0.0f)),
                    new LongHolder(packFloats(1.0f, 0.0f)),
                    new LongHolder(packFloats(0.0f, 0.25f)),
                    new LongHolder(packFloats(mx + 0.13987586f, my + 0.10078421f)),
                    new LongHolder(packFloats(0.5f, 0.25f)),
                    new LongHolder(packFloats(0.90014f, 0.10811511f)),
                    new LongHolder(packFloats(1.0f, 0.25f)),
                    new LongHolder(packFloats(0.0f, 0.5f)),
                    new LongHolder(packFloats(0.25f, 0.5f)),
                    new LongHolder(packFloats(mx + 0.35036582f, 0.41435438f)),
                    new LongHolder(packFloats(mx + 0.75501066f, 0.43890095f)),
                    new LongHolder(packFloats(1.0f, 0.5f)),
                    new LongHolder(packFloats(0.0f, 0.83960044f)),
                    new LongHolder(packFloats(mx + 0.25506902f, my + 0.7984117f)),
                    new LongHolder(packFloats(0.6813903f, 0.66772556f)),
                    new LongHolder(packFloats(0.9162416f, 0.80426925f)),
                    new LongHolder(packFloats(1.0f, 0.75f)),
                    new LongHolder(packFloats(0.0f, 1.0f)),
                    new LongHolder(packFloats(0.384447f, 1.0f)),
                    new LongHolder(packFloats(0.6205344f, 1.0f)),
                    new LongHolder(packFloats(0.6716318f, 1.0f)),
                    new LongHolder(packFloats(0.9987644f, 1.0f))
                };
            // Fixed coordinates here repeat across cases 1 to 3, while each case applies mx and my
            // to different points.
            case 1: {
                // Subtracting twiceY lifts points 6 to 8 upward. For example, my = 0.05 gives
                // twiceY = 0.1, so point 6 has y = -0.1, above the top edge, and point 7 has y =
                // 0.01669137.
                float twiceY = 2 * my;
                // Point 16 then gets x = 1.5 * mx + 0.0060904324. For example, mx = 0.1 gives
                // 0.1560904324.
                float scaledX = 1.5f * mx;
                return new LongHolder[]{
                    new LongHolder(packFloats(0.0f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.25f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.5f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.8988755f, 0.0f)),
                    new LongHolder(packFloats(1.0f, 0.0f)),
                    new LongHolder(packFloats(0.0f, 0.25f)),
                    new LongHolder(packFloats(0.0f, 0.0f - twiceY)),
                    new LongHolder(packFloats(0.58608377f, 0.11669137f - twiceY)),
                    new LongHolder(packFloats(0.76148975f, 0.17849077f - twiceY)),
                    new LongHolder(packFloats(1.0f, 0.36551887f)),
                    new LongHolder(packFloats(0.0f, my + 0.48123243f)),
                    new LongHolder(packFloats(0.012774297f, 0.3348624f)),
                    new LongHolder(packFloats(mx + 0.19856232f, 0.34846377f)),
                    new LongHolder(packFloats(mx + 0.575644f, 0.35416508f)),
                    new LongHolder(packFloats(1.0f, my + 0.57755595f)),
                    new LongHolder(packFloats(0.0f, my + 0.9273036f)),
                    new LongHolder(packFloats(scaledX + 0.0060904324f, 0.78976244f)),
                    new LongHolder(packFloats(scaledX + 0.69758934f, 0.7718908f)),
                    new LongHolder(packFloats(scaledX + 0.7601282f, 0.8476321f)),
                    new LongHolder(packFloats(1.0f, my + 0.75f)),
                    new LongHolder(packFloats(0.0f, 1.0f)),
                    new LongHolder(packFloats(mx + 0.101776496f, 1.0f)),
                    new LongHolder(packFloats(0.42613637f, 1.0f)),
                    new LongHolder(packFloats(0.686099f, 1.0f)),
                    new LongHolder(packFloats(1.0f, 1.0f))
                };
            }
            // Here my shifts the right-edge point 14 opposite to the interior points: 0.57755595 -
            // my. Points 16 to 18 take twice mx and one my.
            case 2: {
                float twiceX = 2 * mx;
                return new LongHolder[]{
                    new LongHolder(packFloats(0.0f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.25f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.5f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.8988755f, 0.0f)),
                    new LongHolder(packFloats(1.0f, 0.0f)),
                    new LongHolder(packFloats(0.0f, 0.25f)),
                    new LongHolder(packFloats(0.0f, 0.0f)),
                    new LongHolder(packFloats(mx + 0.58608377f, 0.11669137f)),
                    new LongHolder(packFloats(mx + 0.76148975f, 0.17849077f)),
                    new LongHolder(packFloats(1.0f, 0.36551887f)),
                    new LongHolder(packFloats(0.0f, 0.48123243f)),
                    new LongHolder(packFloats(0.012774297f, 0.3348624f)),
                    new LongHolder(packFloats(mx + 0.19856232f, my + 0.34846377f)),
                    new LongHolder(packFloats(mx + 0.575644f, my + 0.35416508f)),
                    new LongHolder(packFloats(1.0f, 0.57755595f - my)),
                    new LongHolder(packFloats(0.0f, 0.9273036f)),
                    new LongHolder(packFloats(twiceX + 0.0060904324f, my + 0.78976244f)),
                    new LongHolder(packFloats(twiceX + 0.69758934f, my + 0.7718908f)),
                    new LongHolder(packFloats(twiceX + 0.7601282f, my + 0.8476321f)),
                    new LongHolder(packFloats(1.0f, 0.75f)),
                    new LongHolder(packFloats(0.0f, 1.0f)),
                    new LongHolder(packFloats(0.101776496f, 1.0f)),
                    new LongHolder(packFloats(0.42613637f, 1.0f)),
                    new LongHolder(packFloats(mx + 0.686099f, 1.0f)),
                    new LongHolder(packFloats(1.0f, 1.0f))
                };
            }
            // The top-row points move left by mx, points 6 to 8 move right by 2 * mx, and point 12
            // moves by 3 * mx. For example, mx = 0.1 puts point 12 at x = 0.49856232.
            case 3: {
                float twiceX = 2 * mx;
                return new LongHolder[]{
                    new LongHolder(packFloats(0.0f, 0.0f)),
                    new LongHolder(packFloats(0.25f - mx, 0.0f)),
                    new LongHolder(packFloats(0.5f - mx, 0.0f)),
                    new LongHolder(packFloats(0.8988755f - mx, 0.0f)),
                    new LongHolder(packFloats(1.0f, 0.0f)),
                    new LongHolder(packFloats(0.0f, 0.25f)),
                    new LongHolder(packFloats(twiceX + 0.0f, 0.0f)),
                    new LongHolder(packFloats(twiceX + 0.58608377f, 0.11669137f)),
                    new LongHolder(packFloats(twiceX + 0.76148975f, 0.17849077f)),
                    new LongHolder(packFloats(1.0f, 0.36551887f)),
                    new LongHolder(packFloats(0.0f, 0.48123243f)),
                    new LongHolder(packFloats(mx + 0.012774297f, my + 0.3348624f)),
                    new LongHolder(packFloats(3 * mx + 0.19856232f, 0.34846377f)),
                    new LongHolder(packFloats(0.575644f, 0.35416508f)),
                    new LongHolder(packFloats(1.0f, my + 0.57755595f)),
                    new LongHolder(packFloats(0.0f, 0.9273036f)),
                    new LongHolder(packFloats(mx + 0.0060904324f, 0.78976244f)),
                    new LongHolder(packFloats(0.69758934f, 0.7718908f)),
                    new LongHolder(packFloats(mx + 0.7601282f, 0.8476321f)),
                    new LongHolder(packFloats(1.0f, 0.75f)),
                    new LongHolder(packFloats(0.0f, 1.0f)),
                    new LongHolder(packFloats(0.101776496f, 1.0f)),
                    new LongHolder(packFloats(0.42613637f, 1.0f)),
                    new LongHolder(packFloats(0.686099f, 1.0f)),
                    new LongHolder(packFloats(1.0f, 1.0f))
                };
            }
            // Fails loudly for any Stage ordinal without a layout, instead of returning null or an
            // empty array.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns 25 colours per stage, the same count as buildPositions, built fresh on each call. A
     * stage outside ordinals 0 to 3 throws.
     */
    public static ColorValue[] buildColors(Stage stage) {
        switch (stage.ordinal()) {
            // Four colours repeat in a cycle, so entry i uses colour i mod 4. Entry 24 therefore
            // matches entry 0.
            case 0:
                return new ColorValue[]{
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f)),
                    new ColorValue(ColorPacking.rgb(0.994f, 0.819f, 0.876f)),
                    new ColorValue(ColorPacking.rgb(0.422f, 0.957f, 0.933f)),
                    new ColorValue(ColorPacking.rgb(0.247f, 0.791f, 0.949f)),
                    new ColorValue(ColorPacking.rgb(0.569f, 0.575f, 0.868f))
                };
            // Only two distinct colours appear, placed in a fixed pattern rather than a cycle.
            case 1:
                return new ColorValue[]{
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.336f, 0.789f)),
                    new ColorValue(ColorPacking.rgb(0.828f, 0.0f, 0.0f))
                };
            // Two colours again, in a fixed pattern.
            case 2:
                return new ColorValue[]{
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.395f, 0.4f, 1.0f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f)),
                    new ColorValue(ColorPacking.rgb(0.413f, 0.949f, 0.809f))
                };
            // Mostly two colours, except entry 11, which uses a third RGB value.
            case 3:
                return new ColorValue[]{
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.451f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(0.14f, 0.37f, 0.027f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f)),
                    new ColorValue(ColorPacking.rgb(1.0f, 0.451f, 0.851f))
                };
            // Matches the unhandled-ordinal behaviour of buildPositions and mapToStage.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bits 1 to 2 of changed describe currentStage and bits 4 to 5 describe this. A value of 0 in
     * a slot means "unknown, compare now"; 2 or 16 means "same"; 4 or 32 means "changed".
     */
    public final void renderStage(Stage currentStage, Composer composer, int changed) {
        Composer l2 = (Composer) composer;
        // The fixed key identifies this restartable group in the slot table, so it must stay
        // constant between compositions.
        l2.startRestartGroup(-897994595);
        int $dirty;
        // The stage is compared by its ordinal int. Two stages with the same ordinal count as
        // unchanged.
        if ((changed & 6) == 0) {
            $dirty = (l2.changed(currentStage.ordinal()) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Only compares this when the caller left bits 4 to 5 empty.
        if ((changed & 48) == 0) {
            $dirty |= l2.changed(this) ? 32 : 16;
        }
        // The mask 19 covers bit 0 and the "same" bits 2 and 16. It equals 18 only when both
        // arguments are known unchanged and bit 0 is clear; in that case the composer may skip the
        // body. For example, $dirty = 2 | 16 = 18 can skip, while $dirty = 4 | 16 = 20 runs.
        if (l2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Is true only when the stage slot holds 4. For example, $dirty = 4 gives (4 & 14) =
            // 4, and $dirty = 2 gives 2.
            boolean stageChanged = ($dirty & 14) == 4;
            // The non-short-circuit | makes sure changed(this) always runs. Each changed call uses
            // a slot, so skipping one would misalign the slots read after it.
            boolean invalid = l2.changed(this) | stageChanged;
            Object effect = l2.rememberedValue();
            // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot. The effect lambda is rebuilt on first
            // composition and whenever this or the stage changes, so it never captures a stale
            // stage.
            if (invalid || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new StageRenderer(currentStage, this, null);
                l2.updateRememberedValue(effect);
            }
            // LaunchedEffect is keyed on currentStage, so a new stage cancels the running effect
            // and starts the remembered one.
            InstrumentationUtils.LaunchedEffect(l2, currentStage, (Function2) effect);
        } else {
            // Leaves the previous output of this group in place without running the body.
            l2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a recompose. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = l2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that re-runs this group alone with the same flags, receiver and
            // stage.
            endRestartGroup.updateScope(new ScopedLambda(changed, 18, this, currentStage));
        }
    }

    /**
     * Reads the handler's state once, outside composition, and maps it through mapToStage. The
     * first call also builds the lazy handler.
     */
    public final Stage getStage() {
        // The value must be a StateKey, or the cast fails with ClassCastException.
        return mapToStage((StateKey) ((StageIntentHandler) ((SynchronizedLazy) this.stateLazy).getValue()).flowState.state.getValue());
    }

    /**
     * Subscribes to the stage flow, so an emitted key recomposes this call and passes the new
     * stage down to renderStage.
     */
    public final void renderCurrent(Composer composer, int changed) {
        // The initial value comes from the flow's own state, so the first frame already has a
        // stage.
        Stage stage = mapToStage((StateKey) Futures.collectAsState(((StageIntentHandler) ((SynchronizedLazy) this.stateLazy).getValue()).flowState, composer, 0).getValue());
        Composer impl = (Composer) composer;
        // The non-short-circuit | calls both changed checks so slot positions stay aligned. The
        // remembered task is rebuilt when either this or the stage ordinal differs.
        boolean invalid = impl.changed(this) | impl.changed(stage.ordinal());
        Object wrapper = impl.rememberedValue();
        if (invalid || wrapper == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Is recreated only on the first composition or after a change. Otherwise the
            // remembered instance is reused.
            wrapper = new BackgroundTaskCoroutine(this, stage, null, 9);
            impl.updateRememberedValue(wrapper);
        }
        // Is keyed on the same stage as the effect in renderStage, so a stage change restarts both
        // effects.
        InstrumentationUtils.LaunchedEffect(composer, stage, (Function2) wrapper);
        // Shifting left by 3 moves this caller's bits 1 to 3 into bits 4 to 6, where renderStage
        // reads the flags for this. The stage slot is left at 0. For example, changed = 4 becomes
        // 32, so renderStage treats this as changed and compares only the stage.
        renderStage(stage, composer, changed << 3 & 0x70);
    }

    /**
     * Does not write the key itself; it only launches a task. The new stage reaches getStage and
     * the collected flow when that task runs.
     */
    public final void setStage(Stage stage) {
        // The lazy value is used as both IntentListener and StageIntentHandler, so it must
        // implement both.
        IntentListener intentListener = (IntentListener) ((SynchronizedLazy) this.stateLazy).getValue();
        StateKey key;
        // Inverse of mapToStage. An unknown ordinal throws before any task is launched.
        switch (stage.ordinal()) {
            case 0:
                key = StateKey.Initial;
                break;
            case 1:
                key = StateKey.Volume;
                break;
            case 2:
                key = StateKey.Destinations;
                break;
            case 3:
                key = StateKey.Time;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Needed because scope, the coroutine scope the task is launched in, is read from
        // StageIntentHandler rather than IntentListener.
        StageIntentHandler handler = (StageIntentHandler) intentListener;
        // The task captures the handler and the target key. A later setStage call launches its own
        // task without cancelling this one.
        Coroutines.launch(handler.scope, null, null, new StageUpdateTask(handler, key, null, 26), 3);
    }
}

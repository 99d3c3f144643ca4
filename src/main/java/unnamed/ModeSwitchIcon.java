/*
 * Composable lambda that shows one icon button for switching a date picker's mode. The mode value
 * chooses the icon, the description string and the click wrapper. Mode 0 shows a filled edit icon
 * with the switch-to-input-mode text; any other value shows a date-range icon with the
 * switch-to-calendar-mode text. Each icon is built from vector path data on first use and stored
 * in IconCache, so later invocations reuse it. The click handler handed to IconButton is a
 * SwipeLambda around onClick, kept in the composer slots and rebuilt only when onClick changes or
 * the slot holds the empty marker.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Icon button that switches the date picker between input and calendar mode. */
public final class ModeSwitchIcon implements Function2 {
    /**
     * Only 0 picks the input-mode branch; every other value, not just 1, picks the calendar
     * branch.
     */
    public final int mode;
    public final Function1 onClick;
    public final ChainableElement modifier;

    public ModeSwitchIcon(int mode, Function1 onClick, ChainableElement modifier) {
        this.mode = mode;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // shouldRun is false only when the low two bits of $changed equal 2. For example, $changed
        // 2 or 6 gives false, while 0, 1 or 3 gives true.
        boolean shouldRun = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.W(skipBit, shouldRun)) {
            int mode = this.mode;
            SlotMarker empty = EmptyComposerKey.empty;
            Function1 function1 = this.onClick;
            if (mode == 0) {
                composer.g0(-101264927);
                VectorIcon it = IconCache.EditIcon;
                // Because of this null check and the store into IconCache.EditIcon below, the path
                // data is built once and every later call reuses the same VectorIcon.
                if (it == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    FillSpec defaultFill = VectorDefaults.defaultFill;
                    SolidColor fill = new SolidColor(ColorValue.iconFill);
                    PathBuilder path = new PathBuilder(1, false);
                    path.l(3.0F, 17.25F);
                    PathNode node = new PathNode(21.0F);
                    // nodes refers to path.a itself, so the PathNode added directly here is part
                    // of the list later passed to addPath.
                    ArrayList nodes = path.a;
                    nodes.add(node);
                    path.i(3.75F);
                    path.j(17.81F, 9.94F);
                    path.k(-3.75F, -3.75F);
                    path.j(3.0F, 17.25F);
                    path.c();
                    path.l(20.71F, 7.04F);
                    path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.k(-2.34F, -2.34F);
                    path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.k(-1.83F, 1.83F);
                    path.k(3.75F, 3.75F);
                    path.k(1.83F, -1.83F);
                    path.c();
                    VectorBuilder.addPath(vectorBuilder, nodes, fill, 2);
                    it = vectorBuilder.build();
                    IconCache.EditIcon = it;
                }
                // The string resource becomes the description given to IconButton, and it differs
                // between the two branches.
                String description = AbstractFlowOperator.stringResource($composer, com.norraren.android.R.string.m3c_date_picker_switch_to_input_mode);
                boolean changed = composer.g(function1);
                Object onClickLambda = composer.T();
                // If g reports that onClick changed, or the slot is empty, a new SwipeLambda is
                // built with 27; the calendar branch uses 28 instead.
                if (changed || onClickLambda == empty) {
                    onClickLambda = new SwipeLambda(27, function1);
                    composer.r0(onClickLambda);
                }
                IconButtonsKt.IconButton((Function0) onClickLambda, it, description, this.modifier, false, $composer, 0, 16);
                // Each branch opens with g0 using its own constant and closes with q(false).
                composer.q(false);
            } else {
                composer.g0(-100967048);
                VectorIcon it2 = IconCache.DateRangeIcon;
                // The calendar branch uses the same build-once pattern, with
                // IconCache.DateRangeIcon as the cache.
                if (it2 == null) {
                    VectorBuilder vectorBuilder2 = new VectorBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    FillSpec defaultFill = VectorDefaults.defaultFill;
                    SolidColor fill = new SolidColor(ColorValue.iconFill);
                    PathBuilder path = new PathBuilder(1, false);
                    path.l(9.0F, 11.0F);
                    path.j(7.0F, 11.0F);
                    path.r(2.0F);
                    path.i(2.0F);
                    path.r(-2.0F);
                    path.c();
                    path.l(13.0F, 11.0F);
                    path.i(-2.0F);
                    path.r(2.0F);
                    path.i(2.0F);
                    path.r(-2.0F);
                    path.c();
                    path.l(17.0F, 11.0F);
                    path.i(-2.0F);
                    path.r(2.0F);
                    path.i(2.0F);
                    path.r(-2.0F);
                    path.c();
                    path.l(19.0F, 4.0F);
                    path.i(-1.0F);
                    path.j(18.0F, 2.0F);
                    path.i(-2.0F);
                    path.r(2.0F);
                    path.j(8.0F, 4.0F);
                    path.j(8.0F, 2.0F);
                    path.j(6.0F, 2.0F);
                    path.r(2.0F);
                    path.j(5.0F, 4.0F);
                    path.e(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.j(3.0F, 20.0F);
                    path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.i(14.0F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.j(21.0F, 6.0F);
                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.c();
                    path.l(19.0F, 20.0F);
                    path.j(5.0F, 20.0F);
                    path.j(5.0F, 9.0F);
                    path.i(14.0F);
                    path.r(11.0F);
                    path.c();
                    // This branch passes path.a straight to addPath instead of holding it in a
                    // local variable first.
                    VectorBuilder.addPath(vectorBuilder2, path.a, fill, 2);
                    it2 = vectorBuilder2.build();
                    IconCache.DateRangeIcon = it2;
                }
                String description = AbstractFlowOperator.stringResource($composer, com.norraren.android.R.string.m3c_date_picker_switch_to_calendar_mode);
                boolean changed = composer.g(function1);
                Object onClickLambda = composer.T();
                if (changed || onClickLambda == empty) {
                    onClickLambda = new SwipeLambda(28, function1);
                    composer.r0(onClickLambda);
                }
                IconButtonsKt.IconButton((Function0) onClickLambda, it2, description, this.modifier, false, $composer, 0, 16);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        // Unit is returned in every case, including when the body is skipped.
        return Unit.INSTANCE;
    }
}

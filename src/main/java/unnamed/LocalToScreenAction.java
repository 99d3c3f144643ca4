/*
 * Adapts a reference to localToScreen into a one-argument function. The function writes the
 * adapter's current layout coordinates transform into the given matrix's values, filling the array
 * in place, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalToScreenAction extends ReflectiveFunctionReference implements Function1 {

    public final ConfigHolder5 adapter;

    public LocalToScreenAction(ConfigHolder5 adapter) {
        super(1, TextInputComposables.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object node) {
        float[] matrix = ((TransformMatrix) node).values;
        Timeline2 layoutCoords = (Timeline2) this.adapter.coordinatesState.getValue();
        // The matrix is left untouched when the coordinates state is null or when isEmpty returns
        // false.
        Timeline2 coords = layoutCoords != null && layoutCoords.isEmpty() ? layoutCoords : null;
        if (coords != null) {
            coords.fillMatrix(matrix);
        }
        return Unit.INSTANCE;
    }
}

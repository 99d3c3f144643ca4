/*
 * Function applied to a graphics layer to orient one label. It copies the label rotation's degree
 * into the shadow elevation. It then sets the pivot and the X rotation from one packed center's x
 * coordinate relative to the point count.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliceLabelPlacer implements Function1 {
    public final LabelProperties labelProperties;
    public final ArrayList visibleCenters;
    public final int index;
    public final int totalPoints;

    public SliceLabelPlacer(LabelProperties labelProperties, ArrayList arrayList, int i, int i2) {
        this.labelProperties = labelProperties;
        this.visibleCenters = arrayList;
        this.index = i;
        this.totalPoints = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        MarkerListener markerListener = (MarkerListener) obj;
        Rotation2 rotation = this.labelProperties.rotation;
        float degree = rotation.degree;
        GraphicsLayerImpl2 graphicsLayerImpl2 = (GraphicsLayerImpl2) markerListener;
        graphicsLayerImpl2.setShadowElevation(degree);
        ArrayList centers = this.visibleCenters;
        int index = this.index;
        // the upper 32 bits of the packed value hold the x coordinate
        float centerX = (int) (((ContentValue) centers.get(index)).packed >> 32);
        float total = this.totalPoints;
        // The pivot is x as a fraction of the total, passed through orDefault with 0.5.
        graphicsLayerImpl2.setPivotX(ComposeRenderer.orDefault(centerX / total, 0.5f));
        float f = -((int) (((ContentValue) centers.get(index)).packed >> 32) - total);
        rotation.getClass();
        // This simplifies to total / 2 - x; for example, a total of 10 and x of 3 give a pivot of
        // 0.3 and a rotation of 2.
        graphicsLayerImpl2.setRotationX(f - (total / 2.0f));
        return Unit.INSTANCE;
    }
}

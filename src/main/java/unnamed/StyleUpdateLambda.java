/*
 * One-argument callback over a style manager whose behaviour depends on which constructor built
 * it. Mode 0, from the value-first constructor, first sets the slot property on each of the
 * owner's layers when the value carries a slot, then applies the style and marks the owner as
 * applied. Mode 1, from the owner-first constructor, only applies the style.
 */
package unnamed;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxStyleManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleUpdateLambda extends LambdaBase implements Function1 {

    public final int mode;
    public final StyleValue value;
    public final LayerStyleOwner owner;

    public StyleUpdateLambda(LayerStyleOwner layerStyleOwner, StyleValue styleValue) {
        super(1);
        this.mode = 1;
        this.owner = layerStyleOwner;
        this.value = styleValue;
    }

    public StyleUpdateLambda(StyleValue styleValue, LayerStyleOwner layerStyleOwner) {
        super(1);
        this.mode = 0;
        this.value = styleValue;
        this.owner = layerStyleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MapboxStyleManager style = (MapboxStyleManager) obj;
                StyleValue styleValue = this.value;
                if (styleValue instanceof SlotStyleValue) {
                    for (String str : (ArrayList<String>) this.owner.getLayerIds()) {
                        // Each layer's call gets its own LayerErrorCallback, built with that
                        // layer's id.
                        style.setStyleLayerProperty(str, "slot", new Value(((SlotStyleValue) styleValue).slot))
                            .onError(new LayerErrorCallback(str));
                    }
                }
                // Runs after the slot loop, so the slot property is already set on each layer when
                // applyStyle runs. applied is set only on this path, never in mode 1.
                this.owner.applyStyle(style, styleValue);
                this.owner.applied = true;
                return Unit.INSTANCE;
            default:
                MapboxStyleManager map = (MapboxStyleManager) obj;
                this.owner.applyStyle(map, this.value);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Captures every argument of a renderContent call so the call can be replayed later as a
 * two-argument function taking a Composer. Each invoke passes the same captured values with the
 * current composer and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposer implements Function2 {
    public final Identifier theme;
    public final ChainableElement modifier;
    public final TextStyleOverride colors;
    public final Function1 onItemClick;
    public final int flags;
    public final boolean enabled;
    public final int count;
    public final int index;
    public final Map extras;
    public final ShapeSpec shape;
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * Stores everything as given; i4, i5 and i6 feed renderContent's last three int parameters.
     */
    public ContentComposer(Identifier identifier, ChainableElement chainableElement, TextStyleOverride textStyleOverride, Function1 function1, int i, boolean z, int i2, int i3, Map map, ShapeSpec shapeSpec, int i4, int i5, int i6) {
        this.theme = identifier;
        this.modifier = chainableElement;
        this.colors = textStyleOverride;
        this.onItemClick = function1;
        this.flags = i;
        this.enabled = z;
        this.count = i2;
        this.index = i3;
        this.extras = map;
        this.shape = shapeSpec;
        this.changed = i4;
        this.changed2 = i5;
        this.changed3 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and otherwise unused. Bit 0 is forced on in
        // the first flag word before ArrayUtils.changed. The second word goes through the same
        // call as stored, and the third is passed untouched.
        int updatedChanged = ArrayUtils.changed(this.changed | 1);
        int updatedChanged2 = ArrayUtils.changed(this.changed2);
        ComposableUtils.renderContent(this.theme, this.modifier, this.colors, this.onItemClick, this.flags, this.enabled, this.count, this.index, this.extras, this.shape, composer, updatedChanged, updatedChanged2, this.changed3);
        return Unit.INSTANCE;
    }
}

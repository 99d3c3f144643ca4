/*
 * Re-runs one of three composable calls with the arguments stored at creation, chosen by kind,
 * each time Compose invokes it with a composer. Kind 0 renders LinkMapper content with a modifier,
 * kind 1 asks a MapboxContentHost for its map content, and any other kind provides a text style
 * override around a content lambda.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper2
extends Lambda
implements Function2 {

    public final int kind;
    public final Object content;
    public final Object argument;
    public final int changedBits;

    public ComposableWrapper2(int changedBits, int kind, Object content, Object argument) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.argument = argument;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) object;
        ((Number) object2).intValue();
        // Each call gets the stored changed bits with the low bit set; kind 0 and the default kind
        // also pass them through updateChangedFlags, while kind 1 passes them as they are.
        switch (kind) {
            case 0:
                LinkMapper.render((Modifier) this.content, (Function2) this.argument, composer, ComposeFlags.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ((MapboxContentHost) this.content).content((MapboxMap) this.argument, composer, this.changedBits | 1);
                return Unit.INSTANCE;
            default:
                TextStyleProviders.provide((TextStyleOverride) this.content, (Function2) this.argument, composer, ComposeFlags.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}

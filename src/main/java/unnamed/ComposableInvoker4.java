/*
 * Captures the arguments for one MapComposables.invokeContent call and replays that call each time
 * it is invoked with a Composer and a change value. It acts as a two-argument function and always
 * returns Unit. The two change masks it forwards are the ones captured at construction, not the
 * value passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 extends LambdaBase implements Function2 {
    public final ChainableElement context;
    public final MapboxContentHost modifier;
    public final MapCameraController onClick;
    public final ContentState onLongPress;
    public final ComposeKey content;
    public final ComposeKey markerContent;
    public final ComposeKey isDarkTheme;
    public final ComposeKey modifier2;
    public final SlotContent maxSizePadding;
    public final Function2 effect;
    public final int changed;
    public final int changed1;

    public ComposableInvoker4(ChainableElement containerLayoutColor, MapCameraController contentPadding, ComposeKey verticalAlignment,
                              ComposeKey horizontalArrangement, ComposeKey verticalArrangement, ComposeKey horizontalAlignment, ContentState state,
                              MapboxContentHost key, Function2 content, SlotContent content1, int i, int i2, int i3) {
        // Passes 2 to LambdaBase, matching the two parameters taken by invoke.
        super(2);
        this.context = containerLayoutColor;
        this.onClick = contentPadding;
        this.content = verticalAlignment;
        this.markerContent = horizontalArrangement;
        this.isDarkTheme = verticalArrangement;
        this.modifier2 = horizontalAlignment;
        this.onLongPress = state;
        this.modifier = key;
        this.effect = content;
        this.maxSizePadding = content1;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int changed = this.changed;
        int changed1 = this.changed1;
        // Captured values go out in the constructor's parameter order (containerLayoutColor,
        // contentPadding, verticalAlignment and so on), which differs from the field names they
        // are stored under, so a new argument must be placed consistently in both the constructor
        // and this call.
        MapComposables.invokeContent(context, onClick, content, markerContent, isDarkTheme, modifier2, onLongPress, modifier, effect, maxSizePadding, composer, 224647, changed, changed1);
        return Unit.INSTANCE;
    }
}

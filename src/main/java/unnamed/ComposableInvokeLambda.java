/*
 * Captures the arguments of a MapViewHost.Content call so the call can be replayed later as a
 * two-argument function that takes a composer and an int. Each invoke forwards the stored fields
 * together with the given composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableInvokeLambda extends Lambda implements Function2 {
    /**
     * Flags stored at capture time. invoke ORs in 1 before forwarding them, so a stored 6 is
     * forwarded as 7, and an odd value passes through unchanged.
     */
    public final int $$changed;
    public final MapCameraState $cameraState;
    public final Modifier $content;
    public final MapViewHost $contentPadding;
    public final boolean $isForNode;
    public final boolean $isVirtualNode;
    public final Function2 $mapProperties;
    public final InsetProvider $mapUiSettings;

    /**
     * Each argument is stored as given and later passed back in Content's order: $content,
     * $mapUiSettings, $cameraState, $isForNode, $isVirtualNode, $mapProperties.
     */
    public ComposableInvokeLambda(MapViewHost contentPadding, Modifier content, InsetProvider mapUiSettings, MapCameraState cameraState, boolean isForNode, boolean isVirtualNode, Function2 mapProperties, int changed) {
        this.$contentPadding = contentPadding;
        this.$content = content;
        this.$mapUiSettings = mapUiSettings;
        this.$cameraState = cameraState;
        this.$isForNode = isForNode;
        this.$isVirtualNode = isVirtualNode;
        this.$mapProperties = mapProperties;
        this.$$changed = changed;
        // An arity of 2 matches invoke(Object, Object).
        super(2);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a ComposerScope and obj2 a Number; any other type throws
        // ClassCastException.
        ComposerScope composer = (ComposerScope) obj1;
        ((Number) obj2).intValue();
        // the lowest bit of the changed flags is set when the call is restarted
        this.$contentPadding.Content(this.$content, this.$mapUiSettings, this.$cameraState, this.$isForNode, this.$isVirtualNode, this.$mapProperties, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}

/*
 * Compose restart block that, when invoked with a Composer, calls UpdateContent.update again with
 * every argument captured at construction. The integer second argument must not be null, because
 * of the getClass() call on it, but its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UpdateBlock implements Function2 {
    public final Modifier state;
    public final int changedFlags;
    public final TaskFactory shape;
    public final long borderWidth;
    public final long elevation;
    public final ComposeKey contentPadding;
    public final Function2 body;
    public final Function2 topBar;
    public final long colorEnd;
    public final long colorStart;

    public UpdateBlock(Modifier state, Function2 topBar, Function2 body, TaskFactory shape, long colorStart, long colorEnd, long borderWidth, long elevation, ComposeKey contentPadding, int changedFlags) {
        this.state = state;
        this.topBar = topBar;
        this.body = body;
        this.shape = shape;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // Bit 0 is forced on in the captured flags before they go through updateChangedFlags. For
        // example, changedFlags 6 becomes 7 before that call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UpdateContent.update(this.state, this.topBar, this.body, this.shape, this.colorStart, this.colorEnd, this.borderWidth, this.elevation, this.contentPadding, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Expected.Action whose kind picks the branch. Kind 0 expects a None and only stringifies the
 * source; any other kind expects a String message and logs it together with the source.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

import java.util.Objects;

public final class StyleProjectionAction implements Expected.Action {
    public final int kind;
    public final StyleProjection source;

    public StyleProjectionAction(StyleProjection source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    None none = (None) obj;
                    Objects.toString(this.source);
                    return;
                }
            default:
                {
                    // The cast to String throws ClassCastException if a non-String arrives under a
                    // non-zero kind.
                    io.sentry.android.core.w0.d("MapStyleNode",
                            "Error " + (String) obj + " when applying " + this.source + " projection");
                    return;
                }
        }
    }
}

/*
 * Adapts font loading results to one of two receivers, chosen by kind according to the constructor
 * used. With kind 0 it resumes a suspended continuation, either with the typeface or with an
 * IllegalStateException naming the font spec and the reason. With kind 1 it records the outcome in
 * a FontRequestHolder, marks it completed and then notifies a FontCallback.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoaderCallback extends TypefaceTarget {
    /**
     * Set to 0 by the continuation constructor and to 1 by the holder constructor; target and
     * source are cast according to this value.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public FontLoaderCallback(PendingContinuation target, ResourceFontSpec source) {
        super();
        this.kind = 0;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        switch (this.kind) {
            case 0:
                PendingContinuation continuation = (PendingContinuation) this.target;
                IllegalStateException failure = new IllegalStateException("Unable to load font " + ((ResourceFontSpec) this.source) + " (reason=" + reason + ")");
                continuation.resumeWithException(failure);
                return;
            default:
                FontRequestHolder holder = (FontRequestHolder) this.source;
                // completed is set before the callback runs, so the holder already reads as
                // finished inside it.
                holder.completed = true;
                FontCallback callback = (FontCallback) this.target;
                callback.onFailure(reason);
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        switch (this.kind) {
            case 0:
                PendingContinuation continuation = (PendingContinuation) this.target;
                continuation.resumeWith(typeface);
                return;
            default:
                FontRequestHolder holder = (FontRequestHolder) this.source;
                // Applies the holder's requested style to the loaded typeface before storing and
                // reporting it.
                holder.typeface = Typeface.create(typeface, holder.style);
                holder.completed = true;
                FontCallback callback = (FontCallback) this.target;
                callback.onTypefaceResolved(holder.typeface, false);
                return;
        }
    }

    public FontLoaderCallback(FontRequestHolder source, FontCallback target) {
        super();
        this.kind = 1;
        this.source = source;
        this.target = target;
    }
}

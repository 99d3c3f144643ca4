/*
 * Pairs a bounds provider with a continuation and gives them a text form for debugging.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class RequestInfo {
    public final BoundsProvider currentBounds;
    public final Continuation2 continuation;

    public RequestInfo(BoundsProvider currentBounds, Continuation2 continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Continuation2 continuation = this.continuation;
        // The context's CoroutineName, if present, adds a bracketed name to the text.
        CoroutineName coroutineName = (CoroutineName)continuation.context.get(CoroutineName.Key);
        String name;
        if (coroutineName != null) {
            name = coroutineName.name;
        } else {
            name = null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("Request@");
        // hashCode is not overridden here, so this is Object's hash in base 16.
        builder.append(Integer.toString(this.hashCode(), CharsKt.checkRadix(16)));
        String prefix;
        if (name != null && (prefix = StringBuilderHelpers.buildTriple("[", name, "](")) != null) {
            ;
        } else {
            // Without a name, e.g. hash 1a2b gives "Request@1a2b(currentBounds()=...,
            // continuation=...)".
            prefix = "(";
        }

        builder.append(prefix);
        builder.append("currentBounds()=");
        // The provider is invoked on each call, so the text shows the bounds at that moment.
        builder.append(this.currentBounds.invoke());
        builder.append(", continuation=");
        builder.append(continuation);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Function object holding every argument of one ListItemComposables.listItem call; invoked with a
 * composer, it repeats that call with the same title, text, callbacks and content slots. The
 * second invoke argument is unused and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemInvoker implements Function2 {
    public final AnnotatedToken $annotatedText;
    public final int $changed;
    public final boolean $enabled;
    public final boolean $expanded;
    public final int $flags;
    public final Function2 $leadingContent;
    public final ChainableElement $modifier;
    public final Function1 $onClick;
    public final int $padding;
    public final boolean $selected;
    public final Transformer3 $shape;
    public final String $subtitle;
    public final String $title;
    public final Function2 $trailingContent;

    public ListItemInvoker(String str, boolean z, AnnotatedToken annotatedToken, String str2, Function1 function1, ChainableElement chainableElement, boolean z2, boolean z3, Transformer3 transformer3, Function2 function2, Function2 function22, int i, int i2, int i3) {
        this.$title = str;
        this.$enabled = z;
        this.$annotatedText = annotatedToken;
        this.$subtitle = str2;
        this.$onClick = function1;
        this.$modifier = chainableElement;
        this.$selected = z2;
        this.$expanded = z3;
        this.$shape = transformer3;
        this.$leadingContent = function2;
        this.$trailingContent = function22;
        this.$flags = i;
        this.$padding = i2;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Of the three int words only $flags gets its low bit set; $flags and $padding both go
        // through ChangedFlags.update, while $changed is passed on as stored.
        int flags = ChangedFlags.update(this.$flags | 1);
        int padding = ChangedFlags.update(this.$padding);
        int i = this.$changed;
        // The composer goes in just before the three int words, matching listItem's parameter
        // order.
        ListItemComposables.listItem(this.$title, this.$enabled, this.$annotatedText, this.$subtitle, this.$onClick, this.$modifier, this.$selected, this.$expanded, this.$shape, this.$leadingContent, this.$trailingContent, composer, flags, padding, i);
        return Unit.INSTANCE;
    }
}

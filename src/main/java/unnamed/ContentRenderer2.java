/*
 * Captures every argument of one BasicTextFieldContent.content call so the call can be replayed
 * later as a Function2. invoke casts its first argument to Composer, passes all captured fields
 * back in constructor order and returns Unit. The second invoke argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {

    public final InsetProvider keyboardOptions;
    public final int flags;
    public final TextOverflow overflow;
    public final InteractionSource interactionSource;
    public final Function2 onValueChange;
    public final Function2 trailingIcon;
    public final int changedFlags;
    public final Function2 onCursorMoved;
    public final Function2 decoration;
    public final CharSequence text;
    public final SuspendFunction3 modifier;
    public final TextStyle textStyle;
    public final Function2 placeholder;
    public final Function2 onTextLayout;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final ScreenParams2 visualTransformation;

    /**
     * Each parameter is stored unchanged and invoke forwards them in this same order. Adding or
     * reordering a parameter therefore means changing both the constructor and invoke.
     */
    public ContentRenderer2(TextStyle textStyle, CharSequence charSequence, Function2 function2, TextOverflow textOverflow, SuspendFunction3 suspendFunction3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2, boolean z3, ScreenParams2 visualTransformation, InsetProvider keyboardOptions, InteractionSource interaction, Function2 function26, int i, int i2) {
        super();
        this.textStyle = textStyle;
        this.text = charSequence;
        this.placeholder = function2;
        this.overflow = textOverflow;
        this.modifier = suspendFunction3;
        this.onTextLayout = function22;
        this.onValueChange = function23;
        this.onCursorMoved = function24;
        this.trailingIcon = function25;
        this.singleLine = z;
        this.enabled = z2;
        this.readOnly = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interaction;
        this.decoration = function26;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags has bit 0 ORed in before both masks go through updateChangedFlags. changedFlags
        // gets no extra bit.
        BasicTextFieldContent.content(this.textStyle, this.text, this.placeholder, this.overflow, this.modifier, this.onTextLayout, this.onValueChange, this.onCursorMoved, this.trailingIcon, this.singleLine, this.enabled, this.readOnly, this.visualTransformation, this.keyboardOptions, this.interactionSource, this.decoration, composer, ArrayUtils.updateChangedFlags(this.flags | 1), ArrayUtils.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}

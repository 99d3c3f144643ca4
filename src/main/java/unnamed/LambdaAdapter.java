/*
 * Packs the arguments for one of three composable render calls so they can be replayed later as a
 * function of a Composer and an Integer. Each constructor fixes kind and stores its arguments in
 * shared slots whose meaning depends on kind. invoke switches on kind, casts the slots back, calls
 * the matching render function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    /**
     * Each constructor sets this to 0, 1 or 2. invoke handles any value other than 0 and 1 the
     * same way as 2.
     */
    public final int kind;
    public final Object arg0;
    public final Modifier arg1;
    public final Object arg2;
    public final Object arg3;
    public final FunctionBase arg4;
    public final boolean flag;
    /**
     * arg5 and arg6 play different roles by kind. For kind 0 both are plain arguments. For kind 1
     * arg5 is plain and arg6 becomes the changed flags. For kind 2 arg5 becomes the changed flags
     * and arg6 is the trailing argument.
     */
    public final int arg5;
    public final int arg6;

    public LambdaAdapter(Identifier identifier, Modifier modifier, TextStyleOverride textStyleOverride, boolean z, int i, int i2, Function1 function1, ListenerFunction listenerFunction, int flags) {
        this.kind = 0;
        this.arg0 = identifier;
        this.arg1 = modifier;
        this.arg2 = textStyleOverride;
        this.flag = z;
        this.arg5 = i;
        this.arg6 = i2;
        this.arg3 = function1;
        this.arg4 = listenerFunction;
    }

    /**
     * The string resource goes into arg2, and the two Function0 callbacks go into arg3 and arg4.
     */
    public LambdaAdapter(DepartureStatus departureStatus, StringResource stringResource, int i, boolean z, Function0 function0, Function0 function02, Modifier modifier, int i2) {
        this.kind = 1;
        this.arg0 = departureStatus;
        this.arg2 = stringResource;
        this.arg5 = i;
        this.flag = z;
        this.arg3 = function0;
        this.arg4 = function02;
        this.arg1 = modifier;
        this.arg6 = i2;
    }

    /**
     * The Function0 goes into arg0, and the color set, theme color and key go into arg2 to arg4.
     */
    public LambdaAdapter(Function0 function0, Modifier modifier, boolean z, FourColorSet fourColorSet, ThemeColor themeColor, ComposeKey composeKey, int i, int i2) {
        this.kind = 2;
        this.arg0 = function0;
        this.arg1 = modifier;
        this.flag = z;
        this.arg2 = fourColorSet;
        this.arg3 = themeColor;
        this.arg4 = composeKey;
        this.arg5 = i;
        this.arg6 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Identifier identifier = (Identifier) this.arg0;
                TextStyleOverride textStyleOverride = (TextStyleOverride) this.arg2;
                Function1 function1 = (Function1) this.arg3;
                ListenerFunction listenerFunction = (ListenerFunction) this.arg4;
                ((Integer) p1).getClass();
                // The second argument is only cast to Integer, so a non-Integer throws
                // ClassCastException, and its value is ignored. This kind always sends 1 as the
                // changed flags.
                WidgetUtils.render(identifier, this.arg1, textStyleOverride, this.flag, this.arg5, this.arg6, function1, listenerFunction, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DepartureStatus departureStatus = (DepartureStatus) this.arg0;
                StringResource stringResource = (StringResource) this.arg2;
                Function0 function0 = (Function0) this.arg3;
                Function0 function02 = (Function0) this.arg4;
                ((Integer) p1).getClass();
                // Example: with arg6 = 6 the flags passed on are updateChangedFlags(7), because
                // the OR forces the lowest bit on.
                FlightCardKt.renderEditableIcon(departureStatus, stringResource, this.arg5, this.flag, function0, function02, this.arg1, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.arg6 | 1));
                return Unit.INSTANCE;
            default:
                Function0 function03 = (Function0) this.arg0;
                FourColorSet fourColorSet = (FourColorSet) this.arg2;
                ThemeColor themeColor = (ThemeColor) this.arg3;
                ComposeKey composeKey = (ComposeKey) this.arg4;
                ((Integer) p1).getClass();
                // Here arg5, with its lowest bit forced on, carries the flags, and arg6 goes last
                // unchanged.
                SerializationUtils.render(function03, this.arg1, this.flag, fourColorSet, themeColor, composeKey, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.arg5 | 1), this.arg6);
                return Unit.INSTANCE;
        }
    }
}

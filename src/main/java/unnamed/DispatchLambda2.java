/*
 * Implements a two-argument function whose behavior is chosen by the integer kind fixed at
 * construction, with one Function1 callback shared by every kind. For kinds 0 to 27 and any other
 * value except 28, invoke treats its arguments as a Composer and an int flag word, and either
 * emits UI or skips the group when shouldExecute returns false. Each of those branches wraps the
 * callback in a small adapter object and stores it in the composer's remembered slot, rebuilding
 * it only when the callback changed or nothing is stored yet. Most branches hand the adapter to
 * UiComponents.BackButton, one to an add-friend button and two to a clickable cancel label. Kind
 * 28 takes a Long and a String instead, with no composer, and forwards the long to the callback.
 */
package unnamed;

import com.norraren.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and every other value, 29
     * included, runs the code after the switch.
     */
    public final int kind;
    /**
     * Used by every branch: the composer branches wrap it in an adapter that is passed on as a
     * Function0, and kind 28 calls it directly with a LongValue.
     */
    public final Function1 callback;

    /**
     * Stores both values unchanged with no check, so a kind outside 0 to 28 is not rejected here
     * and simply reaches the default branch when invoked.
     */
    public DispatchLambda2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every branch returns Unit.INSTANCE, so callers get nothing back and the effect lies in the
     * composer calls or the callback. The composer branches cast object to Composer and then to
     * ComposerImpl, and object2 to Integer, so arguments of other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Each kind renders its own composable slot, wiring the remembered callback to it.
        switch (this.kind) {
            // Pattern shared by the composer branches: (n & 3) != 2 is the first argument to
            // shouldExecute and the lowest bit of n the second; for example n = 2 gives false and
            // 0, while n = 3 gives true and 1.
            case 0: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    // changed is asked about the callback before the remembered slot is read, and
                    // the same two calls in the same order appear in every composer branch.
                    bl = composerImpl.changed(function1);
                    Object object3 = composerImpl.rememberedValue();
                    int n2 = 0;
                    // A new adapter is built only when changed returned true or the slot still
                    // holds the SharedPool.POOL sentinel; otherwise the stored one is reused, so
                    // the Function0 passed on keeps its identity while the callback stays the
                    // same.
                    if (bl || object3 == SharedPool.POOL) {
                        object3 = new DslBlockInvoker(n2, function1);
                        composerImpl.updateRememberedValue(object3);
                    }
                    // Passes 0 in the third position, which other branches fill with
                    // R.drawable.ic_svg_close, and 0 in the fourth, which kind 15 fills with a
                    // color; with both left at 0 the last argument is 14.
                    UiComponents.BackButton((Function0)object3, null, n2, n2, composer, n2, 14);
                } else {
                    // Reached when shouldExecute returns false; the remembered slot is neither
                    // read nor written in that case.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 0 except that the DslBlockInvoker is constructed with 2 instead of 0.
            case 1: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object4 = composerImpl.rememberedValue();
                    int n3 = 0;
                    if (bl || object4 == SharedPool.POOL) {
                        object4 = new DslBlockInvoker(2, function1);
                        composerImpl.updateRememberedValue(object4);
                    }
                    UiComponents.BackButton((Function0)object4, null, n3, n3, composer, n3, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 0 except that the DslBlockInvoker is constructed with 3.
            case 2: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object5 = composerImpl.rememberedValue();
                    int n4 = 0;
                    if (bl || object5 == SharedPool.POOL) {
                        object5 = new DslBlockInvoker(3, function1);
                        composerImpl.updateRememberedValue(object5);
                    }
                    UiComponents.BackButton((Function0)object5, null, n4, n4, composer, n4, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same shape as kind 0, but the adapter is a CallbackThunk constructed with 24.
            case 3: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object6 = composerImpl.rememberedValue();
                    int n5 = 0;
                    if (bl || object6 == SharedPool.POOL) {
                        object6 = new CallbackThunk(24, function1);
                        composerImpl.updateRememberedValue(object6);
                    }
                    UiComponents.BackButton((Function0)object6, null, n5, n5, composer, n5, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Uses a BuilderInvoker built with 2 and passes the close drawable as the third
            // argument; with that argument set, the last argument is 10 instead of 14.
            case 4: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object7 = composerImpl.rememberedValue();
                    int n6 = 0;
                    if (bl || object7 == SharedPool.POOL) {
                        object7 = new BuilderInvoker(2, function1);
                        composerImpl.updateRememberedValue(object7);
                    }
                    UiComponents.BackButton((Function0)object7, null, R.drawable.ic_svg_close, n6, composer, n6, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The one branch that emits FriendItems.addFriendButton instead of a back button; the
            // remembered adapter goes in the last position, after 0, the composer and null.
            case 5: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object8 = composerImpl.rememberedValue();
                    int n7 = 0;
                    if (bl || object8 == SharedPool.POOL) {
                        object8 = new BuilderInvoker(8, function1);
                        composerImpl.updateRememberedValue(object8);
                    }
                    FriendItems.addFriendButton(n7, composer, null, (Function0)object8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Like kind 4 with the close drawable and 10, but the BuilderInvoker is constructed
            // with 28.
            case 6: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object9 = composerImpl.rememberedValue();
                    int n8 = 0;
                    if (bl || object9 == SharedPool.POOL) {
                        object9 = new BuilderInvoker(28, function1);
                        composerImpl.updateRememberedValue(object9);
                    }
                    UiComponents.BackButton((Function0)object9, null, R.drawable.ic_svg_close, n8, composer, n8, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Close-drawable button whose adapter is a CallbackAdapter constructed with 0.
            case 7: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object10 = composerImpl.rememberedValue();
                    int n9 = 0;
                    if (bl || object10 == SharedPool.POOL) {
                        object10 = new CallbackAdapter(0, function1);
                        composerImpl.updateRememberedValue(object10);
                    }
                    UiComponents.BackButton((Function0)object10, null, R.drawable.ic_svg_close, n9, composer, n9, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Close-drawable button whose adapter is a CallbackAdapter constructed with 5.
            case 8: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object11 = composerImpl.rememberedValue();
                    int n10 = 0;
                    if (bl || object11 == SharedPool.POOL) {
                        object11 = new CallbackAdapter(5, function1);
                        composerImpl.updateRememberedValue(object11);
                    }
                    UiComponents.BackButton((Function0)object11, null, R.drawable.ic_svg_close, n10, composer, n10, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain button with 0 in the third and fourth positions and 14 last, around a
            // CallbackAdapter constructed with 9.
            case 9: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object12 = composerImpl.rememberedValue();
                    int n11 = 0;
                    if (bl || object12 == SharedPool.POOL) {
                        object12 = new CallbackAdapter(9, function1);
                        composerImpl.updateRememberedValue(object12);
                    }
                    UiComponents.BackButton((Function0)object12, null, n11, n11, composer, n11, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 9 but with a CallbackAdapter constructed with 10.
            case 10: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object13 = composerImpl.rememberedValue();
                    int n12 = 0;
                    if (bl || object13 == SharedPool.POOL) {
                        object13 = new CallbackAdapter(10, function1);
                        composerImpl.updateRememberedValue(object13);
                    }
                    UiComponents.BackButton((Function0)object13, null, n12, n12, composer, n12, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 9 but with a CallbackAdapter constructed with 14.
            case 11: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object14 = composerImpl.rememberedValue();
                    int n13 = 0;
                    if (bl || object14 == SharedPool.POOL) {
                        object14 = new CallbackAdapter(14, function1);
                        composerImpl.updateRememberedValue(object14);
                    }
                    UiComponents.BackButton((Function0)object14, null, n13, n13, composer, n13, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 9 but with a CallbackAdapter constructed with 16.
            case 12: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object15 = composerImpl.rememberedValue();
                    int n14 = 0;
                    if (bl || object15 == SharedPool.POOL) {
                        object15 = new CallbackAdapter(16, function1);
                        composerImpl.updateRememberedValue(object15);
                    }
                    UiComponents.BackButton((Function0)object15, null, n14, n14, composer, n14, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 9 but with a CallbackAdapter constructed with 17.
            case 13: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object16 = composerImpl.rememberedValue();
                    int n15 = 0;
                    if (bl || object16 == SharedPool.POOL) {
                        object16 = new CallbackAdapter(17, function1);
                        composerImpl.updateRememberedValue(object16);
                    }
                    UiComponents.BackButton((Function0)object16, null, n15, n15, composer, n15, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 9 but with a CallbackAdapter constructed with 20.
            case 14: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object17 = composerImpl.rememberedValue();
                    int n16 = 0;
                    if (bl || object17 == SharedPool.POOL) {
                        object17 = new CallbackAdapter(20, function1);
                        composerImpl.updateRememberedValue(object17);
                    }
                    UiComponents.BackButton((Function0)object17, null, n16, n16, composer, n16, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only back button that also gets a color: the close drawable goes third and the
            // palette's icon color fourth, and with both set the last argument drops to 2.
            case 15: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    // The color is read again on every execution, before the remembered slot, so a
                    // new palette value is used even when the adapter itself is reused.
                    long l = ScopeKt.current(composer).palette().iconColor();
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object18 = composerImpl.rememberedValue();
                    int n17 = 0;
                    if (bl || object18 == SharedPool.POOL) {
                        object18 = new CallbackAdapter(23, function1);
                        composerImpl.updateRememberedValue(object18);
                    }
                    UiComponents.BackButton((Function0)object18, null, R.drawable.ic_svg_close, l, composer, n17, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain button with 14 last, wrapping a CallbackBridge constructed with 0.
            case 16: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object19 = composerImpl.rememberedValue();
                    int n18 = 0;
                    if (bl || object19 == SharedPool.POOL) {
                        object19 = new CallbackBridge(0, function1);
                        composerImpl.updateRememberedValue(object19);
                    }
                    UiComponents.BackButton((Function0)object19, null, n18, n18, composer, n18, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 16 but with a CallbackBridge constructed with 6.
            case 17: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object20 = composerImpl.rememberedValue();
                    int n19 = 0;
                    if (bl || object20 == SharedPool.POOL) {
                        object20 = new CallbackBridge(6, function1);
                        composerImpl.updateRememberedValue(object20);
                    }
                    UiComponents.BackButton((Function0)object20, null, n19, n19, composer, n19, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 16 but with a CallbackBridge constructed with 9.
            case 18: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object21 = composerImpl.rememberedValue();
                    int n20 = 0;
                    if (bl || object21 == SharedPool.POOL) {
                        object21 = new CallbackBridge(9, function1);
                        composerImpl.updateRememberedValue(object21);
                    }
                    UiComponents.BackButton((Function0)object21, null, n20, n20, composer, n20, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 16 but with a CallbackBridge constructed with 11.
            case 19: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object22 = composerImpl.rememberedValue();
                    int n21 = 0;
                    if (bl || object22 == SharedPool.POOL) {
                        object22 = new CallbackBridge(11, function1);
                        composerImpl.updateRememberedValue(object22);
                    }
                    UiComponents.BackButton((Function0)object22, null, n21, n21, composer, n21, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 16 but with a CallbackBridge constructed with 12.
            case 20: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object23 = composerImpl.rememberedValue();
                    int n22 = 0;
                    if (bl || object23 == SharedPool.POOL) {
                        object23 = new CallbackBridge(12, function1);
                        composerImpl.updateRememberedValue(object23);
                    }
                    UiComponents.BackButton((Function0)object23, null, n22, n22, composer, n22, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits a cancel label instead of a button: an empty modifier gets spacing8, then a
            // clickable around the remembered adapter, then the primary size, and the result goes
            // to TextComponents.text with the common_cancel_text string.
            case 21: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    ((SizeConstants)ColorScheme.sizes(composer)).getClass();
                    // The getClass call above only casts and null-checks the sizes object; the
                    // spacing used is the static SizeConstants.spacing8.
                    SpacingValue spacing = SizeConstants.spacing8;
                    ChainableElement chainableElement = EmptyModifier.INSTANCE;
                    ChainableElement chainableElement2 = BuiltinSerializers.applySpacing(chainableElement, spacing);
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object24 = composerImpl.rememberedValue();
                    int n23 = 0;
                    if (bl || object24 == SharedPool.POOL) {
                        object24 = new CallbackBridge(25, function1);
                        composerImpl.updateRememberedValue(object24);
                    }
                    // Each step takes the element built by the one before, so the chain is
                    // spacing, then clickable, then size, and reordering the calls changes the
                    // chain.
                    ChainableElement chainableElement3 = KeyBase.clickable(chainableElement2, false, null, null, (Function0)object24, composer, n23, 31);
                    // Same getClass null check, this time on the dimens holder, before the static
                    // Dimens.primary is read.
                    DimensAccess.current(composer).getClass();
                    ChainableElement chainableElement4 = ImageLoadingRunner.applySize(chainableElement3, Dimens.primary);
                    // Color comes from ComposerGroups.currentColor and style from the current
                    // theme's textStyle; the other arguments are zeros and nulls, with 131064 as
                    // the last int.
                    TextComponents.text(CoroutineLauncher.getString(composer, R.string.common_cancel_text), chainableElement4, ComposerGroups.currentColor(composer), null, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.current(composer).textStyle, composer, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same cancel label as kind 21, but the chain starts with padding whose only non-zero
            // value is Dimens.secondary, in the third of the four float positions, passed with 11;
            // the adapter is a CallbackBridge built with 24 instead of 25.
            case 22: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    DimensAccess.current(composer).getClass();
                    ChainableElement chainableElement = EmptyModifier.INSTANCE;
                    ChainableElement chainableElement5 = ImageLoadingRunner.applyPadding(0.0f, 0.0f, Dimens.secondary, 0.0f, 11, chainableElement);
                    ((SizeConstants)ColorScheme.sizes(composer)).getClass();
                    SpacingValue spacing = SizeConstants.spacing8;
                    ChainableElement chainableElement6 = BuiltinSerializers.applySpacing(chainableElement5, spacing);
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    int n25 = 0;
                    if (bl || remembered == SharedPool.POOL) {
                        remembered = new CallbackBridge(24, function1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ChainableElement chainableElement7 = KeyBase.clickable(chainableElement6, false, null, null, (Function0)remembered, composer, n25, 31);
                    DimensAccess.current(composer).getClass();
                    ChainableElement chainableElement8 = ImageLoadingRunner.applySize(chainableElement7, Dimens.primary);
                    TextComponents.text(CoroutineLauncher.getString(composer, R.string.common_cancel_text), chainableElement8, ComposerGroups.currentColor(composer), null, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeAccess.current(composer).textStyle, composer, 0, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain button with 14 last, wrapping a BuilderInvoker2 constructed with 4.
            case 23: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object25 = composerImpl.rememberedValue();
                    int n27 = 0;
                    if (bl || object25 == SharedPool.POOL) {
                        object25 = new BuilderInvoker2(4, function1);
                        composerImpl.updateRememberedValue(object25);
                    }
                    UiComponents.BackButton((Function0)object25, null, n27, n27, composer, n27, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 23 but with a BuilderInvoker2 constructed with 10.
            case 24: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object26 = composerImpl.rememberedValue();
                    int n28 = 0;
                    if (bl || object26 == SharedPool.POOL) {
                        object26 = new BuilderInvoker2(10, function1);
                        composerImpl.updateRememberedValue(object26);
                    }
                    UiComponents.BackButton((Function0)object26, null, n28, n28, composer, n28, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 23 but with a BuilderInvoker2 constructed with 11.
            case 25: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object27 = composerImpl.rememberedValue();
                    int n29 = 0;
                    if (bl || object27 == SharedPool.POOL) {
                        object27 = new BuilderInvoker2(11, function1);
                        composerImpl.updateRememberedValue(object27);
                    }
                    UiComponents.BackButton((Function0)object27, null, n29, n29, composer, n29, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 23 but with a BuilderInvoker2 constructed with 13.
            case 26: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object28 = composerImpl.rememberedValue();
                    int n30 = 0;
                    if (bl || object28 == SharedPool.POOL) {
                        object28 = new BuilderInvoker2(13, function1);
                        composerImpl.updateRememberedValue(object28);
                    }
                    UiComponents.BackButton((Function0)object28, null, n30, n30, composer, n30, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Close-drawable button with 10 last, wrapping a BuilderInvoker2 constructed with 15.
            case 27: {
                boolean bl;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Function1 function1 = this.callback;
                    bl = composerImpl.changed(function1);
                    Object object29 = composerImpl.rememberedValue();
                    int n31 = 0;
                    if (bl || object29 == SharedPool.POOL) {
                        object29 = new BuilderInvoker2(15, function1);
                        composerImpl.updateRememberedValue(object29);
                    }
                    UiComponents.BackButton((Function0)object29, null, R.drawable.ic_svg_close, n31, composer, n31, 10);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch without a composer: object must be a Long and object2 a String, and
            // on every call the long is wrapped in a LongValue and passed to the callback at once,
            // with no remembering or skipping.
            case 28: {
                long l = (Long)object;
                String source = (String)object2;
                LongValue value = new LongValue(l);
                // The callback's return value is dropped; Unit.INSTANCE is returned whatever it
                // gives.
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
        // Reached for kind 29 and for any value outside 0 to 28, negatives included, since every
        // case above returns; shows the close drawable around a BuilderInvoker2 constructed with
        // 17.
        boolean bl;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
            Function1 function1 = this.callback;
            bl = composerImpl.changed(function1);
            Object object30 = composerImpl.rememberedValue();
            int n33 = 0;
            if (bl || object30 == SharedPool.POOL) {
                object30 = new BuilderInvoker2(17, function1);
                composerImpl.updateRememberedValue(object30);
            }
            UiComponents.BackButton((Function0)object30, null, R.drawable.ic_svg_close, n33, composer, n33, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

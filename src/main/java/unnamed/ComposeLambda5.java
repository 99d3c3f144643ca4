/*
 * Renders a single icon button whose look and click action are picked by caseIndex, with 29
 * numbered cases and a default. Every branch unpacks the composer and change flags from invoke's
 * two arguments, then either calls Z or builds the button. When building, the click object comes
 * from T and is replaced by a new action wrapping content only when g reports a change for content
 * or T returns vr3.a; the new object is then handed to r0. Branches differ only in the action
 * class and its index, the drawable, the colour value and the last iconButton argument.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only invoke reads the two fields, and both are final, so one instance always takes the same
 * branch with the same function.
 */
public final class ComposeLambda5 implements Function2 {
    /**
     * Branch selector for invoke: 0 through 28 have their own cases, and every other value,
     * negatives included, runs the default collapse-arrows button.
     */
    public final int caseIndex;
    /**
     * Function that g is asked about before the click object is reused, and that every newly built
     * click action receives; it is never called here directly.
     */
    public final Function1 content;

    /**
     * Stores the arguments unchecked, so a null content reaches g and the action constructors as
     * it is.
     */
    public ComposeLambda5(int i, Function1 content) {
        this.caseIndex = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same index number appears with different action classes (10 is used with
        // ClickLambda, BuilderAction and DragLambda), so when editing a branch read the class and
        // the index together, not the number alone.
        switch(this.caseIndex) {
            case 0: {
                xr3 composer = (xr3)obj;
                // The low two bits of changed drive the W call: for changed = 6, changed & 1 is 0
                // and changed & 3 is 2, so the second argument is false; for changed = 7 they give
                // 1 and true; for changed = 1 they give 1 and true.
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                // A false result from W sends control to the else branch, where only Z runs and no
                // button or action is created.
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    // content is copied into a local once, so g and the new action constructor see
                    // the same reference.
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    // T is called before the check on every pass that gets through W, so it runs
                    // even when g has already returned true, and its result is then discarded.
                    Object onClick = composerImpl.T();
                    // A new click object is built when g returned true or T returned the value
                    // vr3.a; otherwise the object from T is used as the click handler unchanged.
                    if(functionChanged || onClick == vr3.a) {
                        // ClickLambda with index 0 is built around content and given to r0 before
                        // the button uses it.
                        onClick = new ClickLambda(0, function);
                        composerImpl.r0(onClick);
                    }
                    // The click object is cast to Function0 here, so whatever T returns on the
                    // reuse path must be a Function0. This branch passes the close drawable, a 0L
                    // colour and 10 as the last argument.
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    // Z is the only call on this path; nothing is read from T and nothing is
                    // passed to r0.
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, but the action is ClickLambda index 7, and iconButton gets 0
            // for the drawable and 14 as the last argument instead of the close icon and 10.
            case 1: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ClickLambda(7, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Besides the default, this is the only branch that computes a colour before the
            // caching steps, and the only ClickLambda branch passing a non-zero colour.
            case 2: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    // iconColor is read from the composer on every pass through W, even when the
                    // click object is reused; it goes to iconButton with the close drawable and
                    // last argument 2.
                    long iconColor = ComposerGroups.iconColor(composer);
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ClickLambda(10, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, iconColor, composer, 0, 2);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0 apart from the action: ClickLambda index 24 instead of 0, with
            // the same close drawable, 0L colour and 10.
            case 3: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ClickLambda(24, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // First of the BuilderAction branches, cases 4 to 7; here the index is 10, and like
            // every BuilderAction branch it passes drawable 0 with last argument 14.
            case 4: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new BuilderAction(10, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderAction index 16, otherwise matching case 4.
            case 5: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new BuilderAction(16, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // BuilderAction index 17; the button arguments are the same as in cases 4 and 5.
            case 6: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new BuilderAction(17, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Last BuilderAction branch, with index 23 and the same drawable 0 and 14 pair.
            case 7: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new BuilderAction(23, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner branches run from 8 to 13; this one uses index 8 and, like cases 9
            // to 11, the close drawable with 0L and 10.
            case 8: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(8, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner index 11, again with the close icon and 10.
            case 9: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(11, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner index 15; same button arguments as case 8.
            case 10: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(15, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner index 18, the last branch of this class to show the close drawable.
            case 11: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(18, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner index 19 switches to drawable 0 and last argument 14, as does case
            // 13.
            case 12: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(19, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // ParamBlockRunner index 29, with drawable 0 and 14 like case 12.
            case 13: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new ParamBlockRunner(29, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda branches span cases 14 to 25; cases 14 through 23 pass drawable 0 and
            // 14, and this one uses index 4.
            case 14: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(4, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 5, same button arguments as case 14.
            case 15: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(5, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 6, same button arguments as case 14.
            case 16: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(6, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 8, keeping the drawable 0 and 14 pair.
            case 17: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(8, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 9, keeping the drawable 0 and 14 pair.
            case 18: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(9, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 17, with drawable 0 and 14.
            case 19: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(17, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 19, with drawable 0 and 14.
            case 20: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(19, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 20, with drawable 0 and 14.
            case 21: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(20, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 22; here and in cases 23 and 24 the action index equals the case
            // number, which does not hold for the other branches.
            case 22: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(22, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 23, the last SwipeLambda branch with drawable 0 and 14.
            case 23: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(23, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, 0, 0L, composer, 0, 14);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 24 switches to the close drawable, 0L colour and 10, as does case
            // 25.
            case 24: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(24, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // SwipeLambda index 29, with the close icon and 10.
            case 25: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new SwipeLambda(29, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // DragLambda is used in cases 26 to 28 and in the default; this one uses index 10 with
            // the close drawable.
            case 26: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new DragLambda(10, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // DragLambda index 18, the same close button as case 26.
            case 27: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new DragLambda(18, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // DragLambda index 21, the last numbered case; any caseIndex above 28 passes it and
            // lands in the default.
            case 28: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        onClick = new DragLambda(21, function);
                        composerImpl.r0(onClick);
                    }
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_close, 0L, composer, 0, 10);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 29 and above and for negatives; it is the only branch using
            // the collapse-arrows drawable.
            default: {
                xr3 composer = (xr3)obj;
                int changed = (Integer)obj2;
                n09 composerImpl = (n09)composer;
                if(composerImpl.W(changed & 1, (changed & 3) != 2)) {
                    // The tint comes from the theme's colours and is read before T, so it is taken
                    // afresh on every pass through W, whether or not the action is rebuilt.
                    long tint = ScopeKt.theme(composer).colors().tint();
                    Function1 function = this.content;
                    boolean functionChanged = composerImpl.g(function);
                    Object onClick = composerImpl.T();
                    if(functionChanged || onClick == vr3.a) {
                        // DragLambda index 22 is built around content for this branch.
                        onClick = new DragLambda(22, function);
                        composerImpl.r0(onClick);
                    }
                    // Passes the tint with last argument 2, the same final value case 2 pairs with
                    // its own colour.
                    UiComponents.iconButton(((Function0)onClick), null, R.drawable.ic_svg_collapse_arrows, tint, composer, 0, 2);
                }
                else {
                    composerImpl.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Two-argument merge and callback functions selected by an integer kind: invoke switches on kind
 * to pick one of the two values, combine them, throw for values that must not be merged, or
 * perform a side effect and return Unit. Shared instances are created once as static fields, one
 * per kind from 0 through 15, and the constructor's first argument, 2, goes to LambdaBase.
 */
package unnamed;

import com.mapbox.maps.ColorTheme;
import com.mapbox.maps.TransitionOptions;
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsMergeFunction extends LambdaBase
        implements Function2 {
    public static final SemanticsMergeFunction unitKeepLeft = new SemanticsMergeFunction(2, 0);
    public static final SemanticsMergeFunction dialogMerge = new SemanticsMergeFunction(2, 1);
    public static final SemanticsMergeFunction popupMerge = new SemanticsMergeFunction(2, 2);
    public static final SemanticsMergeFunction unitKeepRight = new SemanticsMergeFunction(2, 3);
    public static final SemanticsMergeFunction paneTitleMerge = new SemanticsMergeFunction(2, 4);
    public static final SemanticsMergeFunction rectMerge = new SemanticsMergeFunction(2, 5);
    public static final SemanticsMergeFunction zigMerge = new SemanticsMergeFunction(2, 6);
    public static final SemanticsMergeFunction stringKeepLeft = new SemanticsMergeFunction(2, 7);
    public static final SemanticsMergeFunction listConcat = new SemanticsMergeFunction(2, 8);
    public static final SemanticsMergeFunction floatKeepLeft = new SemanticsMergeFunction(2, 9);
    public static final SemanticsMergeFunction styleMerge = new SemanticsMergeFunction(2, 10);
    public static final SemanticsMergeFunction nullableOr = new SemanticsMergeFunction(2, 11);
    public static final SemanticsMergeFunction transitionOptionsApply = new SemanticsMergeFunction(2, 12);
    public static final SemanticsMergeFunction colorThemeApply = new SemanticsMergeFunction(2, 13);
    public static final SemanticsMergeFunction contentMutation = new SemanticsMergeFunction(2, 14);
    public static final SemanticsMergeFunction viewAnnotationListener = new SemanticsMergeFunction(2, 15);
    /**
     * Chooses the branch in invoke; any value outside 0 to 14 takes the default branch.
     */
    public final int kind;

    public SemanticsMergeFunction(int i, int i0) {
        super(i);
        kind = i0;
    }

    @Override
    public final Object invoke(Object object, Object object0) {
        switch (kind) {
            // Kinds 0, 3, 6 and 7 return the left value and ignore the right one.
            case 0: {
                Unit left = (Unit) object;
                Unit right = (Unit) object0;
                return left;
            }
            // Kinds 1, 2, 4 and 14 always throw IllegalStateException after only casting their
            // arguments.
            case 1: {
                Unit unit = (Unit) object;
                Unit i = (Unit) object0;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 2: {
                Unit unit0 = (Unit) object;
                Unit i1 = (Unit) object0;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 3: {
                Unit left2 = (Unit) object;
                Unit right2 = (Unit) object0;
                return left2;
            }
            case 4: {
                String left3 = (String) object;
                String right3 = (String) object0;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            // Returns the left value; the right value's field is read and discarded.
            case 5: {
                RangeHolder left4 = (RangeHolder) object;
                int right4 = ((RangeHolder) object0).value;
                return left4;
            }
            case 6: {
                ThemeColor left5 = (ThemeColor) object;
                ThemeColor right5 = (ThemeColor) object0;
                return left5;
            }
            case 7: {
                String left6 = (String) object;
                String right6 = (String) object0;
                return left6;
            }
            // With a null left list, returns the right list itself; otherwise returns a new list
            // with left's items then right's, e.g. [a] and [b, c] give [a, b, c].
            case 8: {
                List left7 = (List) object;
                List right7 = (List) object0;
                boolean b = left7 != null;
                List list0 = right7;
                if (b) {
                    ArrayList arrayList = new ArrayList(left7);
                    arrayList.addAll(right7);
                    list0 = arrayList;
                }
                return list0;
            }
            // Keeps the left Float; the right value is only unboxed through Number.floatValue.
            case 9: {
                Float left8 = (Float) object;
                ((Number)object0).floatValue();
                return left8;
            }
            // Builds a new TextStyle field by field, taking left's text and format when non-null
            // and right's otherwise; a null left takes both from right. Example: left ("A", null)
            // with right ("B", F) gives ("A", F).
            case 10: {
                TextStyle left9 = (TextStyle) object;
                TextStyle right8 = (TextStyle) object0;
                String s = left9 == null ? null : ((TextStyle)left9).text;
                if (s == null) {
                    s = right8.text;
                }
                TextFormat f = left9 == null ? null : ((TextStyle)left9).format;
                if (f == null) {
                    f = right8.format;
                }
                TextFormat f0 = f;
                return new TextStyle(s, f0);
            }
            // Returns the left value unless it is null, and the right value in that case.
            case 11: {
                Object o1 = (Object)object;
                return o1 == null ? (Object)object0 : o1;
            }
            // Launches SuspendBlock3 with the collector and the options in the collector's scope,
            // then returns Unit right after the launch call.
            case 12: {
                Collector collector = (Collector) object;
                TransitionOptions transitionOptions = (TransitionOptions) object0;
                CoroutineLauncher.launch(collector.scope, null, null, new SuspendBlock3(collector, transitionOptions, null, 23), 3);
                return Unit.INSTANCE;
            }
            // Same as kind 12, but passes the theme taken from the ColorThemeHolder and a
            // different last SuspendBlock3 constructor argument.
            case 13: {
                Collector collector0 = (Collector) object;
                ColorTheme colorTheme = ((ColorThemeHolder)object0).theme;
                CoroutineLauncher.launch(collector0.scope, null, null, new SuspendBlock3(collector0, colorTheme, null, 22), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                AnnotationHolder holder = (AnnotationHolder) object;
                Function2 function2 = (Function2) object0;
                throw new IllegalStateException("Mutating content during composition is not allowed.");
            }
            // Kind 15 and beyond: sets the right value as the holder's view annotation update
            // listener.
            default: {
                ((AnnotationHolder) object).setListener((OnViewAnnotationUpdatedListener) object0);
                return Unit.INSTANCE;
            }
        }
    }
}

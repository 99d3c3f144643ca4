/*
 * Captures every argument of one EventComposables.ExpandablePanel call so that, when invoked with
 * a Composer, it calls ExpandablePanel again with the same values. The second argument is ignored.
 * The changed flags are recomputed through BitUtils.changedFlags on each invocation, while
 * defaultFlags is passed through untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandablePanelRestartLambda implements Function2 {
    public final ReminderUi state;
    public final ReminderUi previousState;
    public final boolean expanded;
    public final Function1 onToggle;
    public final LayoutModifier modifier;
    public final PanelColors colors;
    public final boolean enabled;
    public final PanelContent content;
    public final int changed;
    public final int defaultFlags;

    public ExpandablePanelRestartLambda(ReminderUi state, ReminderUi previousState, boolean expanded, Function1 onToggle, LayoutModifier modifier, PanelColors colors, boolean enabled, PanelContent content, int changed, int defaultFlags) {
        this.state = state;
        this.previousState = previousState;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Bit 0 is OR-ed in before conversion, so a stored changed of 6 reaches
        // BitUtils.changedFlags as 7.
        int iUpdateChangedFlags = BitUtils.changedFlags(this.changed | 1);
        EventComposables.ExpandablePanel(this.state, this.previousState, this.expanded, this.onToggle, this.modifier, this.colors, this.enabled, this.content, composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

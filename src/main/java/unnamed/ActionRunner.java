/*
 * Wraps one TextActionsSheet action as a no-argument Kotlin function. The constructor fixes the
 * sheet and a case index, and each invoke dispatches on that index. Indexes 0 and 4 both run
 * FlowBuilder.f0 on the sheet and return Unit. Every other index returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int caseIndex;
    public final TextActionsSheet sheet;

    public ActionRunner(TextActionsSheet sheet, int index) {
        this.caseIndex = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // The result type depends on the index: Unit for 0 and 4, Boolean.TRUE for all others, so
        // a caller that casts the result must match the index it built with.
        switch (this.caseIndex) {
            case 0:
                FlowBuilder.f0(this.sheet);
                return Unit.INSTANCE;
            case 1:
                this.sheet.h.h(true);
                return Boolean.TRUE;
            case 2:
                this.sheet.h.d(true);
                return Boolean.TRUE;
            case 3:
                this.sheet.h.f();
                return Boolean.TRUE;
            case 4:
                FlowBuilder.f0(this.sheet);
                return Unit.INSTANCE;
            case 5:
                this.sheet.h.p();
                return Boolean.TRUE;
            case 6: {
                TextActionsSheet textActionsSheet = this.sheet;
                v94 w = textActionsSheet.e.w;
                int e = textActionsSheet.i.e;
                w.b.r.b(e);
                Unit unit = Unit.INSTANCE;
                return Boolean.TRUE;
            }
            // Every index above 6, and any negative one, lands here. When toggleState.b() returns
            // false, the sheet's FocusRequesterHandle j is asked for focus; otherwise the toggle's
            // c is cancelled.
            default: {
                ToggleState toggleState = this.sheet.e;
                TextActionsSheet textActionsSheet2 = this.sheet;
                FocusRequesterHandle focusRequesterHandle = textActionsSheet2.j;
                if (!toggleState.b()) {
                    FocusRequesterHandle.requestFocus(focusRequesterHandle);
                } else {
                    f9h f9hVar = toggleState.c;
                    // A null c means nothing is cancelled. A non-null c is cast to CancelHandler,
                    // so it must implement that type.
                    if (f9hVar != null) {
                        ((CancelHandler) f9hVar).cancelIfActive();
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}

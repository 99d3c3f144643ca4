/*
 * Store that turns list actions into effects or new state. A select-by-id action looks up an
 * outbound segment of the itinerary and emits its children as a section effect, and show-empty
 * emits an empty effect. Tab, ICD and value actions each replace one field of the ListState and
 * may post an analytics event. They then set the sink's screen state to rules rebuilt from the
 * whole state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ListStateStore extends BaseStore {
    public ListState state;
    public final TimelineRulesMapper reducer;
    public final ItineraryParcelable source;

    public ListStateStore(CoroutineScopeHolder coroutineScopeHolder, AppStartupTracker appStartupTracker, ItineraryParcelable itineraryParcelable, TimelineRulesMapper timelineRulesMapper) {
        super(coroutineScopeHolder, appStartupTracker);
        this.source = itineraryParcelable;
        this.reducer = timelineRulesMapper;
        this.state = ShareRenderer.initialState(itineraryParcelable);
    }

    @Override
    public final void handleAction(CommandSink commandSink, Object input) {
        ListAction action = (ListAction) input;
        Object value;
        // Takes the first outbound segment whose id equals the action's id; when nothing matches,
        // or the match has no children, nothing is emitted.
        if (action instanceof SelectByIdAction) {
            Iterator it = this.source.getOutboundSegments().iterator();
            while (true) {
                if (!it.hasNext()) {
                    value = null;
                    break;
                } else {
                    value = it.next();
                    if (((ListItemData) value).getId() == ((SelectByIdAction) action).id()) {
                        break;
                    }
                }
            }
            ListItemData listItemData = (ListItemData) value;
            if (listItemData != null) {
                List children = listItemData.getChildren();
                if (children != null) {
                    commandSink.emit(new ListEffect[]{new ShowSectionEffect(children)});
                }
            }
        } else {
            if (action instanceof ShowEmptyAction) {
                commandSink.emit(new ListEffect[]{new ShowEmptyEffect()});
                return;
            }
            if (action instanceof TabChangeAction) {
                TabChangeAction tabChange = (TabChangeAction) action;
                // copy$default with mask 6 keeps the second and third fields and replaces only the
                // tab. The ICD branch uses mask 5 and the value branch mask 3, so each replaces
                // only its own field.
                this.state = ListState.copy$default(this.state, tabChange.tab(), null, null, 6);
                int i = tabChange.tab().ordinal();
                // Ordinal 0 posts no event, 1 posts TabEvent(11) and 2 posts TabEvent(15). Any
                // other ordinal throws, after the state has already been updated.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        postEvent(new TabEvent(15));
                    } else {
                        postEvent(new TabEvent(11));
                    }
                }
                ScreenState previous = (ScreenState) commandSink.state;
                // The rebuilt rules are assigned to the sink's state directly rather than emitted
                // as an effect.
                commandSink.state = this.reducer.buildRules(this.state);
                return;
            }
            if (action instanceof IcdHolder) {
                this.state = ListState.copy$default(this.state, null, ((IcdHolder) action).getIcdValue(), null, 5);
                postEvent(new AnalyticsEvent6(((IcdHolder) action).getIcdValue()));
                ScreenState previous = (ScreenState) commandSink.state;
                commandSink.state = this.reducer.buildRules(this.state);
                return;
            }
            // Any action outside the five handled types throws.
            if (!(action instanceof ValueWrapper4)) {
                throw new NoWhenBranchMatchedException();
            }
            this.state = ListState.copy$default(this.state, null, null, ((ValueWrapper4) action).getValue(), 3);
            ScreenState previous = (ScreenState) commandSink.state;
            commandSink.state = this.reducer.buildRules(this.state);
        }
    }
}

/*
 * Table of small reducer functions for the flights tab, picked by selector. Each invoke either
 * returns ReducerResults.none(), copies or rebuilds a FlightsSearchState, rewrites a
 * SelectedFlightsFilter's codeshare option, or, for any selector outside 0 to 28, inverts a search
 * filter through the command handler. The operand type depends on the selector, so a lambda must
 * only be applied to the type its branch casts to. Any other type throws ClassCastException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateSearchFilterCommandHandler;

public final class FilterReducerLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 have their own branches, and anything else falls to
     * the default.
     */
    public final int selector;

    public FilterReducerLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object operand) {
        switch (this.selector) {
            case 0:
                return ReducerResults.none();
            case 1:
                // In the Kotlin copy$default convention, a set mask bit keeps the existing value.
                // Mask 62 (binary 111110) sets bits 1 to 5, so the first field takes
                // ArrivalSearchType while the next five fields are kept.
                return FlightsSearchState.copy$default((FlightsSearchState) operand, ArrivalSearchType.INSTANCE, null, null, null, null, null, null, null, null, false, 62);
            case 2:
                return ReducerResults.none();
            case 3: {
                // Resets the filter. airline gets a fresh ResultsStatus, and codeshare becomes
                // enabled only if it was ByCodeShareNotAvailable with available true. Every other
                // case yields ByCodeShareNotAvailable(false).
                SelectedFlightsFilter it = (SelectedFlightsFilter) operand;
                boolean newState = false;
                CodeShareOption airlineSort = it.codeshare;
                if (airlineSort instanceof ByCodeShareNotAvailable) {
                    ByCodeShareNotAvailable sorter = (ByCodeShareNotAvailable) airlineSort;
                    newState = sorter.available;
                }
                return new SelectedFlightsFilter(new ResultsStatus(), newState ? (CodeShareOption) new ByCodeShareEnabled() : (CodeShareOption) new ByCodeShareNotAvailable(false));
            }
            case 4: {
                FlightsSearchState state4 = (FlightsSearchState) operand;
                // Mask 60 (binary 111100) leaves bits 0 and 1 clear, so both the first field and
                // the second, set here to the current departureAirport, come from the arguments.
                return FlightsSearchState.copy$default(state4, HintSearchType.INSTANCE, state4.departureAirport, null, null, null, null, null, null, null, false, 60);
            }
            case 5:
                return ReducerResults.none();
            case 6:
                return ReducerResults.none();
            case 7: {
                FlightsSearchState state7 = (FlightsSearchState) operand;
                // Same mask as selector 4, but the second field takes the current arrivalAirport.
                return FlightsSearchState.copy$default(state7, HintSearchType.INSTANCE, state7.arrivalAirport, null, null, null, null, null, null, null, false, 60);
            }
            case 8:
                return ReducerResults.none();
            case 9:
                // Mask 511 sets bits 0 to 8 and keeps the first nine fields. Bit 9 is clear, so
                // only the final boolean, false here, is taken from the call.
                return FlightsSearchState.copy$default((FlightsSearchState) operand, null, null, null, null, null, null, null, null, null, false, 511);
            case 10:
                return FlightsSearchState.copy$default((FlightsSearchState) operand, DefaultFallback.INSTANCE, null, null, null, null, null, null, null, null, false, 62);
            case 11:
                return ReducerResults.none();
            case 12:
                return ReducerResults.none();
            case 13:
                return FlightsSearchState.copy$default((FlightsSearchState) operand, null, null, null, null, null, null, null, null, null, false, 511);
            case 14:
                return ReducerResults.none();
            case 15:
                return ReducerResults.none();
            case 16: {
                SelectedFlightsFilter state16 = (SelectedFlightsFilter) operand;
                CodeShareOption sort = state16.codeshare;
                // Toggles between disabled and enabled. ByCodeShareNotAvailable is kept as it is,
                // and any other subtype throws NoWhenBranchMatchedException.
                if (sort instanceof ByCodeShareDisabled) {
                    sort = new ByCodeShareEnabled();
                } else if (sort instanceof ByCodeShareEnabled) {
                    sort = new ByCodeShareDisabled();
                } else if (!(sort instanceof ByCodeShareNotAvailable)) {
                    throw new NoWhenBranchMatchedException();
                }
                return new SelectedFlightsFilter(state16.airline, sort);
            }
            case 17:
                // Builds a fresh state with mask 1023 (bits 0 to 9 set). Selectors 18 and 27 do
                // the same.
                return new FlightsSearchState(null, null, null, null, 1023);
            case 18:
                return new FlightsSearchState(null, null, null, null, 1023);
            case 19:
                return ReducerResults.none();
            case 20:
                return ReducerResults.none();
            case 21:
                return ReducerResults.none();
            case 22:
                return FlightsSearchState.copy$default((FlightsSearchState) operand, null, null, null, null, null, null, null, null, null, false, 511);
            case 23:
                return ReducerResults.none();
            case 24:
                return ReducerResults.none();
            case 25:
                // Same mask as selector 9, but the boolean is set to true.
                return FlightsSearchState.copy$default((FlightsSearchState) operand, null, null, null, null, null, null, null, null, null, true, 511);
            case 26:
                return ReducerResults.none();
            case 27:
                return new FlightsSearchState(null, null, null, null, 1023);
            case 28:
                return ReducerResults.none();
            default:
                // Every selector above 28, and any negative one, lands here and expects a
                // BooleanResult operand.
                return FlightsTabUpdateSearchFilterCommandHandler.invertSearchFilter((BooleanResult) operand);
        }
    }
}

/*
 * Builds the toolbar title from a selection state. With nothing selected it uses the
 * common_flight_compensations_title resource, and with an IdSet it shows the id count followed by
 * the common_selected string. buildUiState wraps the no-selection title in a ToolbarLoadingState.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class SelectionTitleMapper {
    public final FormatBundle store;
    public final LocalizedResources strings;

    public SelectionTitleMapper(FormatBundle formatBundle, LocalizedResources localizedResources) {
        this.store = formatBundle;
        this.strings = localizedResources;
    }

    public final ToolbarLoadingState buildUiState() {
        return new ToolbarLoadingState(titleFor(new NoSelection()));
    }

    public final ToolbarTitle titleFor(SelectionState selectionState) {
        TextSource stringResource;
        if (selectionState instanceof NoSelection) {
            stringResource = new StringResource(R.string.common_flight_compensations_title);
        } else {
            if (!(selectionState instanceof IdSet)) {
                // Any SelectionState other than NoSelection or IdSet ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // Builds a plain string rather than a resource. Three ids give "3 " followed by the
            // common_selected text, and an empty IdSet gives "0 " followed by the same text.
            stringResource = new StringSource(((IdSet) selectionState).getIds().size() + " " + this.strings.getString(R.string.common_selected, new Object[0]));
        }
        return new ToolbarTitle(stringResource);
    }
}

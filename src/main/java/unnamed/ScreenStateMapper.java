/*
 * Turns a calendar import screen state into a CalendarSyncScreenState. For a new import, map
 * builds an empty form with purpose None. For an existing import, it fills the form from the
 * calendar, purpose and linked tab and shows a remove button. Any other state throws. The static
 * builder assembles the header, calendar info, a purpose selector listing every SourceConfig
 * entry, the linked airline block and the remove button.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenStateMapper {
    public final ParcelableMarker state;

    public ScreenStateMapper(ParcelableMarker state) {
        this.state = state;
    }

    public static CalendarSyncScreenState buildCalendarSyncState(
            PendingItem inProgressItem,
            boolean isNewSyncOperation,
            NamedItem2.SourceConfig purpose,
            RangeInfo linkedTab,
            boolean showRemoveButton,
            boolean isEditMode,
            boolean isLoading
    ) {
        // The purpose decides whether the linked airline block may appear, and the same flag is
        // passed on to the screen state.
        boolean hasPurposeSelector = purpose.supportsLinkedTab();
        // The header shows the calendar's own name only when the remove button is shown and an
        // item exists. Otherwise it shows the import-action string, as on the new-import path.
        Toolbar2 headerTitle = new Toolbar2(
                (!showRemoveButton || inProgressItem == null)
                        ? new StringResource(R.string.calendar_sync_import_calendar_action)
                        : new StringSource(inProgressItem.getName())
        );
        CalendarInfoState inputTab;
        // Without an item there is no calendar info block, so the new-import path ends up with
        // null.
        if (inProgressItem != null) {
            inputTab = new CalendarInfoState(
                    new StringSource(inProgressItem.getName()),
                    ColorValues.of(inProgressItem.getColor()),
                    TextValues.from(inProgressItem.getAccountName())
            );
        } else {
            inputTab = null;
        }
        StringResource purposeTitle = new StringResource(R.string.calendar_sync_purpose_label);
        // Purposes without an icon show their title as text; the others show their icon resource.
        PurposeButtonContent buttonText = purpose.hasNoIcon()
                ? new TextButtonContent(PurposeResources.titleOf(purpose))
                : new IconRes(PurposeResources.iconOf(purpose));
        EnumEntryList availableOptions = NamedItem2.SourceConfig.getEntries();
        ArrayList<Option> options;
        options = new ArrayList<Option>(IterableSizes.collectionSizeOrDefault(availableOptions, 10));

        // The list has one option per entry, in entry order, including the currently selected
        // purpose. An option's icon is null when its entry has no icon.
        for (NamedItem2.SourceConfig type : (Iterable<NamedItem2.SourceConfig>) availableOptions) {
            options.add(new Option(
                    type,
                    type.hasNoIcon() ? null : Integer.valueOf(PurposeResources.iconOf(type)),
                    PurposeResources.titleOf(type)
            ));
        }

        PurposeSelectorState purposeData = new PurposeSelectorState(
                purposeTitle,
                buttonText,
                options,
                true
        );
        // The airline block needs both a purpose that supports a linked tab and a non-null linked
        // tab; if either is missing, it is null.
        LinkedAirlineState linkedTabInfo = (hasPurposeSelector && linkedTab != null)
                ? new LinkedAirlineState(
                new StringSource(linkedTab.getName()),
                new AirlineImageState(linkedTab.getImage(), 2)
        )
                : null;
        // The remove button exists only when showRemoveButton is true, which map sets only for
        // existing imports.
        AppButtonState removeButton = showRemoveButton
                ? new AppButtonState(new StringResource(R.string.common_remove), 0, null, 6)
                : null;
        return new CalendarSyncScreenState(
                headerTitle,
                inputTab,
                isNewSyncOperation,
                purposeData,
                linkedTabInfo,
                hasPurposeSelector,
                removeButton,
                isEditMode,
                isLoading
        );
    }

    public final CalendarSyncScreenState map() {
        ParcelableMarker state = this.state;
        // New import: no item, no linked tab and purpose None, so the header shows the action
        // string and the airline block is null. Both map calls pass false for edit mode and
        // loading.
        if (state instanceof NewImportState) {
            return buildCalendarSyncState(
                    null,
                    true,
                    NamedItem2.SourceConfig.None,
                    null,
                    false,
                    false,
                    false
            );
        }
        // Any other state type throws NoWhenBranchMatchedException, so a new state kind needs its
        // own branch here.
        if (!(state instanceof ExistingImportState)) {
            throw new NoWhenBranchMatchedException();
        }
        ExistingImportState state2 = (ExistingImportState) state;
        return buildCalendarSyncState(
                state2.getCalendar(),
                false,
                state2.getPurpose(),
                state2.getLinkedTab(),
                true,
                false,
                false
        );
    }
}

/*
 * Immutable view state for a flight-import screen that holds a toolbar, an icon resource, a
 * description text and two button states, with value equality, hashing and a string form over all
 * five fields.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class ImportFlightsFromAppViewState implements ViewState {
    public final Toolbar toolbar;
    public final int iconRes;
    public final TextSource.StringSource description;
    public final AppButtonState action;
    public final AppButtonState howToAction;

    public ImportFlightsFromAppViewState(Toolbar toolbar, int iconRes, TextSource.StringSource description, AppButtonState action, AppButtonState howToAction) {
        this.toolbar = toolbar;
        this.iconRes = iconRes;
        this.description = description;
        this.action = action;
        this.howToAction = howToAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportFlightsFromAppViewState)) {
            return false;
        }
        ImportFlightsFromAppViewState importFlightsFromAppViewState = (ImportFlightsFromAppViewState)other;
        // iconRes is compared as an int, and the other four fields use equals, so none of them may
        // be null.
        return this.toolbar.equals(importFlightsFromAppViewState.toolbar) && this.iconRes == importFlightsFromAppViewState.iconRes && this.description.equals(importFlightsFromAppViewState.description) && this.action.equals(importFlightsFromAppViewState.action) && this.howToAction.equals(importFlightsFromAppViewState.howToAction);
    }

    @Override
    public int hashCode() {
        // The hash chain starts with the toolbar's hash times 31. The helpers then fold in
        // iconRes, the description text and action in turn, each given 31 as its multiplier, and
        // howToAction's hash is added last.
        int toolbarHash = this.toolbar.hashCode() * 0x1F;
        int iconHash = IntHashing.combine(this.iconRes, toolbarHash, 0x1F);
        // The description contributes through its text, not through its own hashCode.
        int descriptionHash = DataClassSupport.combineHash(this.description.text, iconHash, 0x1F);
        int actionHash = ObjectHashing.combineHash(this.action, descriptionHash, 0x1F);
        return this.howToAction.hashCode() + actionHash;
    }

    @Override
    public String toString() {
        // The helper appends howToAction and the closing parenthesis after the builder chain has
        // added the first four fields.
        return DataClassSupport.finishToString(new StringBuilder("ImportFlightsFromAppViewState(toolbar=").append(this.toolbar).append(", iconRes=").append(this.iconRes)
                .append(", description=").append(this.description).append(", action=").append(this.action).append(", howToAction="), this.howToAction, ")");
    }
}

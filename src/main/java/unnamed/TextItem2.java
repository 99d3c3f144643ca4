/*
 * Value class pairing a text resource, a section control state and units info. Its equals,
 * hashCode and toString are built from all three.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextItem2 {

    public final TextSource.ResourceIdSource text;

    public final AppSectionControlState state;
    public final UnitsInfo units;

    /**
     * The parameters toast, action and navAction are stored as text, state and units, with no null
     * checks.
     */
    public TextItem2(TextSource.ResourceIdSource toast, AppSectionControlState action, UnitsInfo navAction) {
        this.text = toast;
        this.state = action;
        this.units = navAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem2)) {
            return false;
        }
        TextItem2 textItem2 = (TextItem2) obj;
        // Any null field makes this throw NullPointerException.
        return this.text.equals(textItem2.text) && this.state.equals(textItem2.state) && this.units.equals(textItem2.units);
    }

    @Override
    public final int hashCode() {
        // The text part of the hash uses only text.id, while equals uses text.equals, so texts
        // that are equal must share an id. It works out to id*961 + state*31 + units: id 1, state
        // hash 2 and units hash 3 give 1026.
        return this.units.hashCode() + ((this.state.hashCode() + (Integer.hashCode(this.text.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        TextSource.ResourceIdSource stringResource = this.text;
        AppSectionControlState appSectionControlState = this.state;
        UnitsInfo unitsInfo = this.units;
        // The output is labelled Item(...), not with the class name.
        StringBuilder sb = new StringBuilder("Item(text=");
        sb.append(stringResource);
        sb.append(", state=");
        sb.append(appSectionControlState);
        sb.append(", units=");
        sb.append(unitsInfo);
        sb.append(")");
        return sb.toString();
    }
}

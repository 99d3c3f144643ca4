/*
 * Immutable layout item for an empty contacts section, carrying a resource-backed text, a contact
 * type and an enabled flag.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EmptyContactsState implements LayoutItem {
    @org.jetbrains.annotations.NotNull
    public final TextSource.ResourceIdSource text;
    @org.jetbrains.annotations.NotNull
    public final ContactType type;
    public final boolean enabled;

    public EmptyContactsState(@org.jetbrains.annotations.NotNull TextSource.ResourceIdSource stringResource, @org.jetbrains.annotations.NotNull ContactType contactType, boolean enabled) {
        this.text = stringResource;
        this.type = contactType;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyContactsState) {
                EmptyContactsState other = (EmptyContactsState) obj;
                if (this.text.equals(other.text) && this.type == other.type && this.enabled == other.enabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.text.resId);
        result = result * 31 + this.type.hashCode();
        return result * 31 + Boolean.hashCode(this.enabled);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyContacts(text=");
        builder.append(this.text).append(", type=").append(this.type).append(", enabled=");
        // Checks.appendBoolAndString receives the builder, the enabled flag and the closing
        // parenthesis to finish the string.
        return Checks.appendBoolAndString(builder, this.enabled, ")");
    }
}

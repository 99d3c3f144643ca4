/*
 * Immutable LayoutItem pairing a ContactType with an enabled flag; equals and hashCode both use
 * the two fields, so instances with the same type and flag compare equal.
 */
package unnamed;

public final class AddContactState implements LayoutItem {

    public final boolean enabled;
    public final ContactType type;

    public AddContactState(ContactType type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddContactState)) {
            return false;
        }
        AddContactState that = (AddContactState) other;
        // The type is compared by identity, so two distinct ContactType objects that are equal by
        // equals still count as different here.
        if (this.type != that.type) {
            return false;
        }
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Dereferences type, so type must be non-null whenever the object is hashed.
        int result = this.type.hashCode();
        return (result * 31) + Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "AddContact(type=" + this.type + ", enabled=" + this.enabled + ")";
    }
}

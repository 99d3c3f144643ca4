/*
 * An immutable value that pairs an icon with a title; equals compares both fields, and hashCode
 * mixes the icon hash with the title's value.
 */
package unnamed;

public final class ClientInfo2 {
    public final IconImage icon;
    public final StringSource title;

    public ClientInfo2(IconImage icon, StringSource title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClientInfo2) {
                ClientInfo2 client = (ClientInfo2)obj;
                // Both fields are dereferenced directly, so icon and title are expected to be
                // non-null.
                return this.icon.equals(client.icon) && this.title.equals(client.title);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: an icon hash of 2 and a title value hash of 5 give 5 + 2 × 31 = 67.
        return this.title.value.hashCode() + this.icon.hashCode() * 31;
    }

    public String toString() {
        return "Client(icon=" + this.icon + ", title=" + this.title + ")";
    }
}

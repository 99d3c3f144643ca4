/*
 * List item that pairs a friends state with a string text; equals compares both fields and
 * toString prints both.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class FriendsHeader implements FlightCardItem {
    public final TextSource.StringSource text;
    public final FlightCardFriendsState friends;

    public FriendsHeader(final FlightCardFriendsState friends, final TextSource.StringSource text) {
        this.friends = friends;
        this.text = text;
    }

    @Override
    public final TextSource getText() {
        return this.text;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FriendsHeader && this.friends.equals(((FriendsHeader)o).friends) && this.text.equals(((FriendsHeader)o).text));
    }

    @Override
    public final int hashCode() {
        // Hashes the inner text string rather than the TextSource, as text hash plus 31 times
        // friends hash. A null friends or text throws NullPointerException here and in equals.
        return this.text.text.hashCode() + this.friends.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Friends(friends=" + this.friends + ", text=" + this.text + ")";
    }
}

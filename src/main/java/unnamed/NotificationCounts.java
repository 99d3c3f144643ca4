/*
 * Value pair of two resource-id text sources, self and friends, with equality checked over both
 * fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.obletro.uikit.TextSource;

public final class NotificationCounts implements Marker26 {

	@NotNull
	public final TextSource.ResourceIdSource self;
	@NotNull
	public final TextSource.ResourceIdSource friends;

	public NotificationCounts(TextSource.ResourceIdSource self, TextSource.ResourceIdSource friends) {
		this.self = self;
		this.friends = friends;
	}

	public final boolean equals(@Nullable Object o) {
		if (this != o) {
			if (o instanceof NotificationCounts) {
				NotificationCounts other = (NotificationCounts)o;
				// Another instance is equal only when both self and friends compare equal.
				if (this.self.equals(other.self) && this.friends.equals(other.friends)) {
					return true;
				}
			}

			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * The hash uses only each source's resId. For example, self resId 2 and friends resId 3 give
	 * 2*31+3 = 65.
	 */
	public final int hashCode() {
		int result = Integer.hashCode(this.self.resId);
		return result * 31 + Integer.hashCode(this.friends.resId);
	}

	@NotNull
	public final String toString() {
		// The text is labelled Notifications, not NotificationCounts.
		String text = "Notifications(self=";
		text = text + this.self + ", friends=" + this.friends + ")";
		return text;
	}
}

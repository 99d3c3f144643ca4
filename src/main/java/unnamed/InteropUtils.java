/*
 * Provides two static helpers: an unchecked cast to OnBackInvokedCallback, and a hash step. For
 * example, a TextSource hash of 5, a previous key of 2 and a multiplier of 31 give 217.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import ru.obletro.uikit.TextSource;

public final class InteropUtils {
	public static OnBackInvokedCallback toBackCallback(Object callback) {
		return (OnBackInvokedCallback) callback;
	}

	public static int hashTextSource(TextSource textSource, int previousKey, int multiplier) {
		return (textSource.hashCode() + previousKey) * multiplier;
	}
}

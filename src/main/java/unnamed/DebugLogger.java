/*
 * Writes info-level messages through Timber under a caller-supplied tag, or under the fixed tag
 * "MIINE" when logInfo is used.
 */
package unnamed;

import timber.log.Timber;

public final class DebugLogger {
  public static void logInfo(DebugLogger logger, String message) {
    logger.logMessage(message, "MIINE");
  }

  public final void logInfo(String message) {
    logInfo(this, message);
  }

  public final void logMessage(String text, String tag){
    Timber.Forest forest = Timber.Forest;
    // The tag is set on the forest immediately before logging, so it applies to that one message.
    forest.tag(tag);
    forest.i(text);
  }
}

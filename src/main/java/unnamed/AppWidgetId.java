/*
 * Immutable holder for a single app widget id, with equality, hashing and text form all taken from
 * that one int.
 */
package unnamed;

public final class AppWidgetId {
    public final int appWidgetId;

    public AppWidgetId(int appWidgetId) {
        super();
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return appWidgetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppWidgetId)) {
            return false;
        }
        // Two instances are equal exactly when their ids match, which keeps equals consistent with
        // hashCode.
        return appWidgetId == ((AppWidgetId) other).appWidgetId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash equals the id.
        return Integer.hashCode(appWidgetId);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendIntCharTo(
                new StringBuilder("AppWidgetId(appWidgetId="),
                appWidgetId,
                ')'
        );
    }
}

/*
 * Groups the parts of one status entry (header, analytics screen status, details, action and
 * title) and exposes them through getters; every field is final.
 */
package unnamed;

public final class ActionStatus {

    public final ActionInfo action;
    public final AnalyticsScreen status;
    public final String title;
    public final DetailsInfo details;
    public final HeaderInfo header;

    public final ActionInfo getAction() {
        return this.action;
    }

    public final AnalyticsScreen getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DetailsInfo getDetails() {
        return this.details;
    }

    public final HeaderInfo getHeader() {
        return this.header;
    }

    /**
     * The parameter order (header, status, details, action, title) differs from the field order,
     * so callers must follow it. No argument is checked, so any of them may be null.
     */
    public ActionStatus(HeaderInfo header, AnalyticsScreen status, DetailsInfo details, ActionInfo action, String title) {
        super();
        this.status = status;
        this.details = details;
        this.action = action;
        this.title = title;
        this.header = header;
    }
}

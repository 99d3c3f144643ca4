/*
 * Packs subject, app name, message and email into RequestData tagged "RequestKeyFeedback" and
 * wraps it in an ArgParamsScreen2.
 */
package unnamed;

public final class RequestKeyFeedbackFactory implements FeedbackFactory {
    public RequestKeyFeedbackFactory() {}

    public final ArgParamsScreen2 create(
            String subject, String appName, String message, String email) {
        RequestData data = new RequestData(subject, appName, message, email, "RequestKeyFeedback");
        return new ArgParamsScreen2(data);
    }
}

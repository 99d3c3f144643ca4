/*
 * Configures Sentry Android options and also acts as the event filter. The configure method b sets
 * the DSN, environment, sampling rates, breadcrumb limits and integrations. It then installs a new
 * instance holding the same router as the before-send hook, so each outgoing event passes through
 * method a.
 */
package unnamed;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.timber.SentryTimberIntegration;

public final class SentryOptionsConfigurator implements io.sentry.v4, io.sentry.s6 {
    public final NotificationRouter filter;

    public SentryOptionsConfigurator(NotificationRouter notificationRouter) {
        this.filter = notificationRouter;
    }

    // Drops events for HTTP calls that the router does not want reported
    public io.sentry.q5 a(io.sentry.q5 event, io.sentry.l0 hint) {
        // Both objects are read from the hint and may be null; an event with no request is always
        // returned unchanged.
        RequestRecord request = (RequestRecord)hint.c(RequestRecord.class, "okHttp:request");
        HttpResponse response = (HttpResponse)hint.c(HttpResponse.class, "okHttp:response");
        if(request != null) {
            RequestUrl httpUrl = request.url;
            String s = httpUrl.host;
            boolean z = false;
            String s1 = httpUrl.getEncodedPath();
            // Without a response, the router is given a null status code.
            Integer code = response == null ? null : Integer.valueOf(response.code);
            NotificationRouter notificationRouter = this.filter;
            if(notificationRouter.shouldNotify(s, s1, code)) {
                z = true;
            }
            // Returning null from the before-send hook drops the event, so a request the router
            // rejects is not reported.
            if(!z) {
                return null;
            }
        }
        return event;
    }

    @Override
    public void b(SentryAndroidOptions options) {
        options.setDsn("YOUR_SENTRY_DSN");
        options.setEnvironment("production");
        options.setSendDefaultPii(true);
        // One boxed 0.3 is shared by the trace sample rate and the profile session sample rate.
        Double sampleRate = 0.3;
        options.setTracesSampleRate(sampleRate);
        options.setProfileSessionSampleRate(sampleRate);
        options.setEnableUserInteractionTracing(true);
        options.setEnableUserInteractionBreadcrumbs(true);
        options.setMaxBreadcrumbs(200);
        // Integrations chosen by the lambda are removed before the Timber integration is added.
        ListIndexBase.removeAll(options.getIntegrations(), new MultiLambda(24));
        // Timber messages at ERROR and above become events, and those at DEBUG and above become
        // breadcrumbs.
        options.addIntegration(new SentryTimberIntegration(io.sentry.b6.ERROR, io.sentry.b6.DEBUG, null, 4, null));
        options.setBeforeSend(new SentryOptionsConfigurator(this.filter));
    }
}

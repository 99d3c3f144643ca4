/*
 * Declares what an analytics backend offers: beginning and ending named sessions, logging events
 * and setting conditional user properties with a Bundle, default event parameters, reading user
 * properties by origin and name prefix, and reading identifiers, a timestamp and the current
 * screen.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    void beginSession(String name);

    void endSession(String name);

    List getConditionalUserProperties(String origin, String namePrefix);

    String getAppIdentifier();

    long getTimestamp();

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle params);

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    int getMaxUserProperties(String origin);
}

/*
 * Holds SDK-wide constants: a flag fixed to false and a default SessionStatusUpdate of DEFAULT,
 * chosen from three values.
 */
package im.crisp.client.internal.theme;

/**
 * Default parameters used within the SDK.
 */
public final class UiDefaults {

    public static final boolean ENABLED_FLAG = false;

    public static final SessionStatusUpdate defaultMode = SessionStatusUpdate.DEFAULT;

    public enum SessionStatusUpdate {

        DEFAULT,

        PICKER,

        CAROUSEL

    }

}

/*
 * Registers the session stitching token flag, off by default, when the class loads.
 */
package unnamed;

public final class SessionStitchingFlags implements FlagHolder {
    public static final FlagKey SESSION_STITCHING_TOKEN_ENABLED = ServerTokenHolder.flagConfig.defineFlag("measurement.session_stitching_token_enabled", false);
}

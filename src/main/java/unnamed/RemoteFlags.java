/*
 * Holds a single static flag key, created from a fixed identifier with a default of false.
 */
package unnamed;

public final class RemoteFlags implements FlagSource {
    public static final FlagKey remoteFlag = ServerTokenHolder.flagConfig.createFlag("45752928", false);
}

/*
 * Owns a holder and a launcher that both receive this host, plus a settable callback that stays
 * null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHost {

    public final HostLauncher launcher;
    public final HostHolder holder;

    public CallbackHost(VectorCache imageVectorCache) {
        holder = new HostHolder(this);
        launcher = new HostLauncher(this, imageVectorCache);
    }

    public Function0 callback;
}

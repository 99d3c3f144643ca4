/*
 * Exposes the host's Android Context and shared helpers for constants, logging, compose variant
 * and thread checks.
 */
package unnamed;

import android.content.Context;

public interface HostEnvironment {

    Context getContext();

    SharedConstantsHelper getSharedConstantsHelper();
    ComponentLogger getComponentLogger();
    ComposeVariant getComposeVariant();
    ThreadChecker getThreadChecker();
}

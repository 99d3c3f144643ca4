/*
 * A function applied to an EnabledSetter that sets its enabled flag from a Boolean provider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnabledUpdater extends LambdaBase implements Function1 {
    public final boolean inverted;
    public final Function0 enabledProvider;

    public EnabledUpdater(boolean inverted, Function0 enabledProvider) {
        super(1);
        this.inverted = inverted;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        EnabledSetter enabledSetter = (EnabledSetter) obj;
        // When inverted is true, the provider is never called and the result is false. Otherwise
        // the provider's Boolean is used, and a null from the provider fails on unboxing.
        enabledSetter.setEnabled(!this.inverted && (Boolean) this.enabledProvider.invoke());
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument function that loads the config contract and builds the loaded data with the config
 * factory. For type 0 it casts the result to ConfigRepository, and for any other type to
 * RetryResult.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction4 implements Function0 {
    public final int type;
    public final ConfigContract provider;

    public ProviderFunction4(ConfigContract configContract, int i) {
        this.type = i;
        this.provider = configContract;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (ConfigRepository) ConfigFactory.build(this.provider.load());
            default:
                return (RetryResult) ConfigFactory.build(this.provider.load());
        }
    }
}

/*
 * When caseIndex is 0, each call returns a new ca5 around owner. Any other value returns
 * bw3.y(owner, owner.C()), using owner as a ka5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int caseIndex;
    public final da5 owner;

    public ProviderFunction(da5 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ca5(this.owner);
            default:
                {
                    ka5 owner = this.owner;
                    return bw3.y(owner, owner.C());
                }
        }
    }
}

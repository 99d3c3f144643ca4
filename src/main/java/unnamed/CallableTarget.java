/*
 * Decides whether a call scope has the receiver a callable needs. Kind 0 accepts only a scope with
 * a dispatch receiver, and any other kind also accepts a scope that has only an extension
 * receiver. The two shared rules, each with its description, are built once at class load.
 */
package unnamed;

public final class CallableTarget extends DescriptionProvider {
    public static final CallableTarget memberFunctionOnly;
    public static final CallableTarget memberOrExtensionFunction;

    public final int kind;

    @Override
    public final boolean accepts(Receiver scopeOwner)
    {
        switch (this.kind)
        {
            case 0:
                return (scopeOwner.dispatchReceiver != null);
            default:
                return (scopeOwner.dispatchReceiver != null
                        ||
                        scopeOwner.extensionReceiver != null);
        }
    }

    public CallableTarget(String description, int kind) {
        super(description, 0);
        this.kind = kind;
    }
    static {
        memberFunctionOnly = new CallableTarget("must be a member function", 0);
        memberOrExtensionFunction = new CallableTarget("must be a member or an extension function", 1);
    }
}

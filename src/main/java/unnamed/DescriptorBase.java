/*
 * Base for function descriptors. Their flags come from the object returned by getOriginal, and
 * their visibility and default value come from getListingNode. isExternal and isInline cast the
 * original to FunctionInfo and read its fields. isInfix, isOperator and isSuspend return false,
 * and the dispatch receiver is null.
 */
package unnamed;

public abstract class DescriptorBase extends CallableBase implements FunctionDescriptor, StateProvider2 {
    public DescriptorBase() {
        super(Origin.DEFAULT);
    }

    public abstract BaseDescriptor getOriginal();

    public abstract ListingNodeBase getListingNode();

    @Override
    public final ReceiverParameter getDispatchReceiverParameter() {
        return null;
    }

    @Override
    public final boolean isExternal() {
        return ((FunctionInfo) getOriginal()).external;
    }

    @Override
    public final boolean isInfix() {
        getOriginal().getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((FunctionInfo) getOriginal()).inline;
    }

    @Override
    public final boolean isOperator() {
        getOriginal().getClass();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getOriginal().getClass();
        return false;
    }

    @Override
    public final Visibility getVisibility() {
        return getListingNode().visibility;
    }

    @Override
    public final Object getDefaultValue() {
        return getListingNode().defaultValue;
    }
}

package unnamed;

/**
 * Interface combining three parent types and adding one getter for a signature string.
 */
public interface Signable extends CallableMember, FunctionDescriptor, SelectableListModel
{
    String getSignature();
}

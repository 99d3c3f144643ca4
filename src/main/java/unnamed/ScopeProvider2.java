/*
 * Interface extending FunctionDescriptor2 with one accessor that returns an ItemCollection.
 */
package unnamed;

public interface ScopeProvider2 extends FunctionDescriptor2
{
    ItemCollection getScope();
}

/*
 * Class implementing ContractComponent that adds no members of its own.
 */
package unnamed;

public final class ContractInterface implements ContractComponent
{
}

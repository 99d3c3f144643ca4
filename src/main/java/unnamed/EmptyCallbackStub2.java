/*
 * Declares no members; any behaviour comes from what InsetsCallback itself supplies.
 */
package unnamed;

public final class EmptyCallbackStub2 implements InsetsCallback
{
}

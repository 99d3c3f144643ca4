/*
 * Implements CoroutineFactoryService with no members of its own.
 */
package unnamed;

public final class SerializerStub implements CoroutineFactoryService {
}

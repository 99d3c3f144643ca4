/*
 * Implements Credential with an empty body and adds no state or behaviour.
 */
package unnamed;

public final class EmptyUploadCallback implements Credential {}

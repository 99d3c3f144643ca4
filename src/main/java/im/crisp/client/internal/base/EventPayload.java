/*
 * Abstract subtype of BaseEvent that adds no fields or behavior.
 */
package im.crisp.client.internal.base;

public abstract class EventPayload extends BaseEvent {

}

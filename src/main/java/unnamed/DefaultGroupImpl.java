/*
 * ItemEvent implementation with no fields or methods, usable only as a marker type.
 */
package unnamed;

public final class DefaultGroupImpl implements ItemEvent {

}

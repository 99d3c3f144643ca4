/*
 * Interface extending BaseCallback without declaring any members of its own.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {
}

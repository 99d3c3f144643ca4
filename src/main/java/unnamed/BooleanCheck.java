/*
 * ViewState subtype that exposes a single boolean check, which callers evaluate on demand.
 */
package unnamed;

public interface BooleanCheck extends ViewState {
    boolean check();
}

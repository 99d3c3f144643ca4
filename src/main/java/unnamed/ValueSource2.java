/*
 * CompletionHandle that also exposes a current value and a resolve step that takes a
 * ResultCallback.
 */
package unnamed;

public interface ValueSource2 extends CompletionHandle
{
    Object getValue();
    
    Object resolve(final ResultCallback p0);
}

/*
 * Screen state carrying one mutable ComposeSlotLambda3 field, null until set.
 */
package unnamed;

public final class ScreenStateHolder2 extends ScreenStateBase implements ScreenStateOwner {
    public ComposeSlotLambda3 state;
}

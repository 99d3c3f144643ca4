package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is chosen by kind. Kind 0 pushes a received ContentValue into the
 * bound state, when one exists, and forwards it to the callback, when one exists, then returns
 * Unit. Every other kind adds the callback to the state's handle and returns a ChainResult of type
 * 6 that carries the state and the callback.
 */
public final class StateCallbackFunction implements Function1 {

    public final int kind;
    public final StateBinding state;
    public final Function1 callback;

    public StateCallbackFunction(StateBinding state, Function1 callback, int kind){
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            {
                ContentValue v = (ContentValue) obj;
                StateBinding binding = this.state;
                // Kind 0 allows state and callback to be null; each missing part is skipped.
                if(binding != null){
                    binding.valueState.setValue(v);
                }
                Function1 func = this.callback;
                if (func != null) {
                    func.invoke(v);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // The cast still runs, so a wrong argument type throws ClassCastException although
                // the value goes unused.
                UnusedMarker marker = (UnusedMarker) obj;

                StateBinding binding = this.state;
                // Unlike kind 0, this branch requires a non-null state and throws
                // NullPointerException without one.
                StateHandle handle = binding.handle;
                Function1 call = this.callback;
                handle.add(call);
                return new ChainResult(6, binding, call);
            }
        }
    }

}

package unnamed;

/**
 * Interface for anything that can hand out a DatabaseHandle through getHandle.
 */
public interface FlowProvider {
   DatabaseHandle getHandle();
}

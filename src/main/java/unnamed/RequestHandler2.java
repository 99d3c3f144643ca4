package unnamed;

/**
 * Maps one flow to another flow.
 */
public interface RequestHandler2 {

    Flow2 handle(Flow2 flow);
}

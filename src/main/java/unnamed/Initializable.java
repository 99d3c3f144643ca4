package unnamed;

/**
 * Single-method contract for objects that do their setup when initialize is called.
 */
public interface Initializable {

    void initialize();

}

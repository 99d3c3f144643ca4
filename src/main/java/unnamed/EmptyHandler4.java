package unnamed;

/**
 * Callback placeholder
 * */
public final class EmptyHandler4 implements Callback5 {
}

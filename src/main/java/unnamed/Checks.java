/*
 * Always throws an unchecked RuntimeException with the message, so a call never returns normally.
 */
package unnamed;

/**
 * Fails when a state that the caller needs does not hold.
 */
public abstract class Checks {

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}

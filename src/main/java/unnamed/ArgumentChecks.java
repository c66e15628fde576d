/*
 * Always throws IllegalArgumentException. The message is the text followed directly by the value,
 * so "bad size: " and 5 give "bad size: 5".
 */
package unnamed;

/**
 * Fails a call whose argument is wrong, naming the value that was received.
 */
public abstract class ArgumentChecks {

    public static void failWithValue(String message, Object received) {
        throw new IllegalArgumentException(message + received);
    }
}

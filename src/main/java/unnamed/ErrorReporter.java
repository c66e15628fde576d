/*
 * Every entry point ends in illegalArgument, so none of them ever returns normally; which spelling
 * a caller uses changes nothing in the exception thrown.
 */
package unnamed;

/**
 * Rejects a view whose tag does not name the layout that a data-binding mapper expected. The four
 * names are the four spellings that the mapper's parts use for one check.
 */
public abstract class ErrorReporter {

    public static void illegalArgument(String message, Object received) {
        // The message is the two parts joined with no separator: "bad tag " and a null received
        // give "bad tag null".
        throw new IllegalArgumentException(message + received);
    }

    public static void report(String message, Object received) {
        illegalArgument(message, received);
    }

    public static void reportInvalid(String message, Object received) {
        illegalArgument(message, received);
    }

    public static void reportInvalidTag(String message, Object received) {
        illegalArgument(message, received);
    }
}

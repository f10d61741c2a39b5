package lib.core.checks;

public final class Preconditions {

    /**
     * Checks if the object is not null
     * @param caller - the object name or tag used for debugging purpose
     * @param object - the object to be check
     * @param <T> - any types to allow any objects to be checked
     * @return T - the same object that was passed to this method
     */
    public static <T> T checkNotNull(String caller, T object) {
        // Returning the argument lets callers check and assign in one expression, e.g. this.x =
        // checkNotNull("x", x).
        if (object == null) {
            throw new IllegalArgumentException(caller + " can not be null");
        }
        return object;
    }

    /**
     * Checks if the state is true, otherwise throw exception
     * @param state error message when state is not valid
     * @param expression the boolean expression states
     */
    public static void checkState(String state, boolean expression) {
        // Failure is reported as IllegalArgumentException, with the message prefixed by "state
        // should be: ".
        if (!expression) {
            throw new IllegalArgumentException("state should be: " + state);
        }
    }

    /**
     * Checked the state is true, otherwise throw exception
     * @param errorMessage - the error message
     * @param object - the object to be checked
     * @param expression - the boolean expression states
     * @param <T> - any types to allow any object used in this method
     * @return - the same object that was passed to this method
     */
    public static <T> T checkStateAndGet(String errorMessage, T object, boolean expression) {
        // Only the expression is tested; object is returned as given, even when null.
        if (!expression) {
            throw new IllegalArgumentException("state should be: " + errorMessage);
        }
        return object;
    }
}

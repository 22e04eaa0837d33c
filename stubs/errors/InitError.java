package errors;

// Stand-in for the consent SDK's form error as handed to the load-and-show callback: a code and a message.
public final class InitError {
    public final int code;
    public final String message;

    public InitError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

package co.com.pellavio.auditlogtx.util.exceptions;

/**
 * Checked exception for internal failures such as database errors. Keeps the message and the
 * cause of the exception it wraps.
 */
public class InternalErrorException extends ModelException {

    public InternalErrorException(Exception cause) {
        super(cause.getMessage());
        initCause(cause);
    }

}

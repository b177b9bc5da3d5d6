/*
 * Abstract checked exception base; callers must catch or declare its subclasses.
 */
package co.com.pellavio.auditlogtx.util.exceptions;

public abstract class ModelException extends Exception {
        
    protected ModelException() {
        super();
    }
    
    
    protected ModelException(String message) {
        super(message);
    }

}

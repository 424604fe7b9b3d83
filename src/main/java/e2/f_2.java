/*
 * Records one outcome. b and a end it with a result or an exception and throw on a second ending,
 * while c ends it only if it is still open.
 */
package e2;

/**
 * The completion of a remote call: it ends once, with a result or an exception.
 */
public final class f_2 {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void b(Object value) {
        end(value, null);
    }

    public synchronized void a(Exception e) {
        end(null, e);
    }

    /** Fails the completion unless it has already ended. */
    public synchronized void c(Exception e) {
        if (!complete) end(null, e);
    }

    /**
     * Only runs while the caller's lock is held, so the check and the three writes happen as one
     * step.
     */
    private void end(Object value, Exception e) {
        if (complete) {
            throw new IllegalStateException("Already complete");
        }
        complete = true;
        result = value;
        exception = e;
    }
}

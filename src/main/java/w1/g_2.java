/*
 * Wraps one h proxy, held final as its only state.
 */
package w1;

/**
 * A client connected to a remote service.
 */
public class g_2 {
    public final h service;

    public g_2(h service) {
        this.service = service;
    }
}

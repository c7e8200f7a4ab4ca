/*
 * Stateless singleton b_2 callback; its a method ignores the result it receives.
 */
package app.settings;

public final class EmptyBillingListener implements c.a.a.a.b_2 {

    public static final EmptyBillingListener INSTANCE = new EmptyBillingListener();

    @Override
    public void a(c.a.a.a.g_2 billingResult) {

    }
}

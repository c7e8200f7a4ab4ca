/*
 * Shared singleton callback whose a method accepts a result and does nothing with it.
 */
package app.settings;

public final class EmptyAcknowledgeListener implements c.a.a.a.b_2 {

    public static final EmptyAcknowledgeListener INSTANCE = new EmptyAcknowledgeListener();

    @Override
    public void a(c.a.a.a.g_2 billingResult) {
    }
}

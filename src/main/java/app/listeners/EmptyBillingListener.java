/*
 * Shared callback for the c.a.a.a.b_2 interface whose method takes a result and does nothing with
 * it.
 */
package app.listeners;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class EmptyBillingListener implements c.a.a.a.b_2 {
  public static final EmptyBillingListener INSTANCE = new EmptyBillingListener();

  @Override
  public final void a(c.a.a.a.g_2 result) {
    BelgeDuzenleActivity belgeDuzenleActivity = BelgeDuzenleActivity.instance;
  }
}

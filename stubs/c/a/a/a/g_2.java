// Stand-in for the Play Billing library's BillingResult, under the short name the files use.
package c.a.a.a;

public class g_2 {
    /** The response code: 0 OK, 1 canceled by the user. */
    public int a;

    public g_2(int responseCode) {
        a = responseCode;
    }
}

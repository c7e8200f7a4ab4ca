// Stand-in for the Play Billing library's AcknowledgePurchaseParams, under the short name the files use.
package c.a.a.a;

public class a_2 {
    /** The purchase token. */
    public String a;
}

// Stand-in for the Play Billing library's ConsumeParams, under the short name the files use.
package c.a.a.a;

public class h_2 {
    /** The purchase token. */
    public String a;
}

// Stand-in for the Play Billing library's SkuDetailsParams, under the short name the files use.
package c.a.a.a;

import java.util.List;

public class l {
    /** The product type, e.g. "subs". */
    public String a;
    /** The product ids. */
    public List<String> b;
}

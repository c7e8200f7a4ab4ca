// Stand-in for Google Mobile Ads' InitializationStatus, under the short name the files use.
package c.h.b.b.a.w;

public class b_2 {
}

// Stand-in for Google Mobile Ads' LoadAdError, under the short name the files use.
package c.h.b.b.a;

public class l extends a_2 {
}

// Stand-in for Google Mobile Ads' AdError, under the short name the files use.
package c.h.b.b.a;

public class a_2 {
}

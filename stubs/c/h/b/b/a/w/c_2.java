// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the short name the files use.
package c.h.b.b.a.w;

public interface c_2 {
    void a(b_2 status);
}

// Stand-in for Play Core's OnCompleteListener, under the short name the files use.
package c.h.b.d.a.g;

public interface a_2 {
    void a(r task);
}

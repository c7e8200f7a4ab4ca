// Stand-in for Play Core's ReviewInfo, under the short name the files use.
package c.h.b.d.a.e;

public class a_2 {
}

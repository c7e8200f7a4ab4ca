// Stand-in for the colour picker's OnColorSelectedListener (a colour-picker library no registry
// here serves), under the short name the files use.
package c.f.a;

public interface e_2 {

    /** A colour was tapped. */
    void a(int color);
}

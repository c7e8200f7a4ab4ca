// Stand-in for an ad's load error (an ad service no registry here serves), under the short name the files use.
package c.h.b.b.a;

public class l extends a_2 {
}

// Stand-in for the ImagePicker library's Image (com.nguyenhoanglam.imagepicker), under the short name
// the files use: one picked image file.
package c.k.a.e;

import java.io.Serializable;

public class d_2 implements Serializable {
    public final String name;
    public final String path;

    public d_2(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

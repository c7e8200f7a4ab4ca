// Stand-in for the ImagePicker library's Config (com.nguyenhoanglam.imagepicker, an AAR no registry
// here serves), under the short names the files use: what the picker screen shows and how many
// images it returns. It travels in the extra "ImagePickerConfig".
package c.k.a.e;

import java.io.Serializable;
import java.util.ArrayList;

public class b_2 implements Serializable {
    /** The default folder of the camera's pictures. */
    public static String H = "Camera";

    /** Colours: toolbar, status bar, toolbar text, toolbar icon, progress bar, background, indicator. */
    public String l, m, n, o, p, q, r;
    /** Camera only, multiple mode, folder mode, number indicator, camera button. */
    public boolean s, t, u, v, w;
    /** The most images that can be picked. */
    public int x;
    /** Titles: done button, folders, images; the message shown past the limit. */
    public String y, z, A, B;
    /** The folder the camera saves to, and the app's name. */
    public String C, D;
    /** Always show the done button. */
    public boolean E;
    /** The images picked already. */
    public ArrayList<d_2> F;
    /** The request code the picker's result answers. */
    public int G;
}

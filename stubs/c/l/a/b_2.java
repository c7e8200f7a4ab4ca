// Stand-in for CameraKit's CameraKitEventListenerAdapter (a camera library no registry here serves),
// under the short name the files use: hears the pictures a CameraView takes.
package c.l.a;

public class b_2 {

    /** A picture was taken. */
    public void a(k image) {
    }
}

// Stand-in for CameraKit's CameraKitImage (a camera library no registry here serves), under the
// short name the files use: a picture as JPEG bytes.
package c.l.a;

public class k {
    public final byte[] a;

    public k(byte[] jpeg) {
        this.a = jpeg;
    }
}

// Stand-in for CameraKit's CameraKitImage (a camera library no registry here serves): a picture as
// JPEG bytes.
package com.wonderkiln.camerakit;

public class CameraKitImage {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}

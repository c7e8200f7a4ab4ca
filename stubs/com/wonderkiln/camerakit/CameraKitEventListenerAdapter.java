// Stand-in for CameraKit's CameraKitEventListenerAdapter (a camera library no registry here
// serves): hears the pictures a CameraView takes.
package com.wonderkiln.camerakit;

public class CameraKitEventListenerAdapter {

    /** A picture was taken. */
    public void onImage(CameraKitImage image) {
    }
}

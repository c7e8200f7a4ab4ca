// Stand-in for the ImagePicker library's camera-only screen (com.nguyenhoanglam.imagepicker): the
// camera is a device that is not here, so it offers the pictures folder as the picker screen does.
package com.nguyenhoanglam.imagepicker.ui.camera;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

public class CameraActivity extends ImagePickerActivity {
}

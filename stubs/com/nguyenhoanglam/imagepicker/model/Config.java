// Stand-in for the ImagePicker library's Config (com.nguyenhoanglam.imagepicker, an AAR no registry
// here serves): what the picker screen shows and how many images it returns. It travels in the
// extra "ImagePickerConfig".
package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Config implements Serializable {
    /** The default folder of the camera's pictures. */
    public static String DEFAULT_DIRECTORY_NAME = "Camera";

    public String toolbarColor, statusBarColor, toolbarTextColor, toolbarIconColor, progressBarColor,
            backgroundColor, indicatorColor;
    public boolean isCameraOnly, isMultipleMode, isFolderMode, isShowNumberIndicator, isShowCamera;
    /** The most images that can be picked. */
    public int maxSize;
    /** Titles: done button, folders, images; the message shown past the limit. */
    public String doneTitle, folderTitle, imageTitle, limitMessage;
    /** The folder the camera saves to, and the app's name. */
    public String directoryName, applicationName;
    public boolean isAlwaysShowDoneButton;
    /** The images picked already. */
    public ArrayList<Image> selectedImages;
    /** The request code the picker's result answers. */
    public int requestCode;
}

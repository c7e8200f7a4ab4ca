// Stand-in for the ImagePicker library's Image (com.nguyenhoanglam.imagepicker): one picked image file.
package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;

public class Image implements Serializable {
    public final String name;
    public final String path;

    public Image(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

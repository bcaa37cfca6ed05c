/*
 * Stand-in for the image picker's ImageItem: the app only declares a list of it.
 */
package com.lzy.imagepicker.bean;

public class ImageItem {
}

/*
 * Keeps the colour preferences for the image screen; StartTest shows they are built on the
 * Application's context.
 */
package com.chillibits.colorconverter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import tools.ColorPreferences;

/**
 * State of the image screen.
 */
public final class ImageViewModel extends AndroidViewModel {
    public final ColorPreferences colorPreferences;

    public ImageViewModel(Application application, ColorPreferences colorPreferences) {
        super(application);
        this.colorPreferences = colorPreferences;
    }
}

/*
 * Sets up the image screen in onCreate: makes an activity component for itself, lets it fill the
 * finder and repository fields, then creates the view model through component.a().
 */
package com.chillibits.colorconverter.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.e_2;

import app.color.ColorNameFinder;
import app.di.ActivityComponentImpl;

import com.chillibits.colorconverter.viewmodel.ImageViewModel;

import tools.ColorRepository;

/**
 * The screen that picks colours from an image.
 */
public final class ImageActivity extends e_2 {
    public ColorNameFinder colorNameFinder;
    public ColorRepository colorRepository;
    public ImageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentImpl component = ActivityComponentImpl.create(this);
        component.injectImageActivity(this);
        // Fields are null before this point, so nothing may read them earlier.
        viewModel = component.a().create(ImageViewModel.class);
    }
}

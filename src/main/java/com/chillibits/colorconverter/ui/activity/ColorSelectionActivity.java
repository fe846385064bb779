/*
 * On creation, builds an activity component for this activity, fills the public fields through its
 * injector method and creates the view model with component.a(). The fields stay null until
 * onCreate has run.
 */
package com.chillibits.colorconverter.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.e_2;

import app.di.ActivityComponentImpl;

import com.chillibits.colorconverter.viewmodel.ColorSelectionViewModel;

import tools.ColorPreferences;

/**
 * The screen that selects one of the saved colours.
 */
public final class ColorSelectionActivity extends e_2 {
    public ColorPreferences colorPreferences;
    public ColorSelectionViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentImpl component = ActivityComponentImpl.create(this);
        component.injectColorSelectionActivity(this);
        // The view model's dependencies are not the activity's fields; StartTest shows its
        // repository holds a database.
        viewModel = component.a().create(ColorSelectionViewModel.class);
    }
}

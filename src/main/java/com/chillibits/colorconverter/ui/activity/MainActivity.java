/*
 * Wires the launcher screen in onCreate: an activity component built for this activity fills its
 * four helper fields, then component.a() creates the view model. StartTest checks that the launch
 * intent targets this class.
 */
package com.chillibits.colorconverter.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.e_2;

import app.color.ColorNameFinder;
import app.di.ActivityComponentImpl;

import com.chillibits.colorconverter.viewmodel.MainViewModel;

import tools.ColorPreferences;
import tools.ColorRepository;
import tools.ColorSearchHelper;

/**
 * The launcher screen.
 */
public final class MainActivity extends e_2 {
    public ColorRepository colorRepository;
    public ColorPreferences colorPreferences;
    public ColorNameFinder colorNameFinder;
    /**
     * Holds its own repository and preferences, separate from the two fields above.
     */
    public ColorSearchHelper colorSearchHelper;
    public MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentImpl component = ActivityComponentImpl.create(this);
        component.injectMainActivity(this);
        // The view model's finder is bound to the Application, not this activity.
        viewModel = component.a().create(MainViewModel.class);
    }
}

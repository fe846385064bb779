/*
 * Holds the database repository and a colour name finder for the main screen; StartTest shows this
 * finder's context is the Application.
 */
package com.chillibits.colorconverter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.color.ColorNameFinder;

import repository.DatabaseRepository;

/**
 * State of the main screen.
 */
public final class MainViewModel extends AndroidViewModel {
    public final DatabaseRepository repository;
    /**
     * A separate instance from MainActivity's own finder.
     */
    public final ColorNameFinder colorNameFinder;

    public MainViewModel(Application application, DatabaseRepository repository, ColorNameFinder colorNameFinder) {
        super(application);
        this.repository = repository;
        this.colorNameFinder = colorNameFinder;
    }
}

/*
 * Holds the database repository and a colour name finder for the colour selection screen, created
 * through the activity component with the Application as its base.
 */
package com.chillibits.colorconverter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.color.ColorNameFinder;

import repository.DatabaseRepository;

/**
 * State of the colour selection screen.
 */
public final class ColorSelectionViewModel extends AndroidViewModel {
    public final DatabaseRepository repository;
    /**
     * Stored as given; no work happens in the constructor.
     */
    public final ColorNameFinder colorNameFinder;

    public ColorSelectionViewModel(Application application, DatabaseRepository repository, ColorNameFinder colorNameFinder) {
        super(application);
        this.repository = repository;
        this.colorNameFinder = colorNameFinder;
    }
}

package com.chillibits.colorconverter;

import app.di.HiltColorConverterApplication;

/**
 * The app's Application; its component is made by the generated base.
 */
public final class ColorConverterApplication extends HiltColorConverterApplication {
}

/*
 * Abstract base that joins the three activity injector interfaces with z7.a_2.a_3 and c8.a_2, so
 * one component class serves every activity.
 */
package app.di;

import injector.ColorSelectionActivity_GeneratedInjector;
import injector.ImageActivity_GeneratedInjector;
import injector.MainActivity_GeneratedInjector;

public abstract class ActivityComponentBase implements ColorSelectionActivity_GeneratedInjector, MainActivity_GeneratedInjector, ImageActivity_GeneratedInjector, z7.a_2.a_3, c8.a_2 {}

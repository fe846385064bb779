/*
 * Four named stages, with no fields or behavior of their own.
 */
package app.stage;

public enum Stage {
    BASE,
    SENSOR,
    VIEW,
    OUTPUT
}

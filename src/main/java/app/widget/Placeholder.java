/*
 * Declares an empty public class with no members in this package.
 */
package app.widget;

public class Placeholder {
}

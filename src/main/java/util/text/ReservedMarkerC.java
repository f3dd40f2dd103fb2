/*
 * Declares a public class whose body is empty, with no members.
 */
package util.text;

public class ReservedMarkerC {}

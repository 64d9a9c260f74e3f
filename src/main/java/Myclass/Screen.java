/*
 * Declares an empty public class Screen with no fields, constructors beyond the default, or
 * methods.
 */
package Myclass;

public class Screen {
}

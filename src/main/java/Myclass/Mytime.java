/*
 * Declares an empty public class Mytime with no fields, constructors beyond the default, or
 * methods.
 */
package Myclass;

public class Mytime {
}

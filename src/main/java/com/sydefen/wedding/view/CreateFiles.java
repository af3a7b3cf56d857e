/*
 * Declares an empty public class with no fields or methods.
 */
package com.sydefen.wedding.view;

public class CreateFiles {
}

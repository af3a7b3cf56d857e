/*
 * Declares a class with no fields or methods, only the default constructor.
 */
package com.sydefen.core.entitiy;

public class EmptyEntity {
}

/*
 * Declares an empty abstract generic class with one type parameter, T, and no members.
 */
package app.base.generic;

public abstract class GenericBase<T> {
}

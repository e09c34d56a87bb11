/*
 * Declares a final class with no fields, methods or state.
 */
package ru.landaria.plugin.promo;

public final class EmptyHolder {

}

// Stand-in for the maker's Preconditions, which can't be had.
package org.mirotec.scalar.util;

public final class Preconditions {

    public static void check(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }

}

// Stand-in for XUtil's CollectionUtils, written from the project's callers.
package com.xuexiang.xutil.common;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The index of the first element equal to value, -1 when there is none. Character sequences
     * are compared by their characters (a menu title may be a String or a spanned text).
     */
    public static <T> int arrayIndexOf(T[] array, T value) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            T element = array[i];
            if (element == null ? value == null : element.equals(value)) {
                return i;
            }
            if (element instanceof CharSequence && value instanceof CharSequence
                    && element.toString().contentEquals((CharSequence) value)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Adds a zero-based index to a plain for-each loop.
 */
package com.bribevo.employment.utils;

import java.util.function.BiConsumer;

/**
 * 带下标的遍历
 */
public final class ForEachUtils {

    private ForEachUtils() {
    }

    /**
     * 依次把下标（从0起）和元素交给 action
     */
    public static <E> void forEach(Iterable<E> elements, BiConsumer<Integer, E> action) {
        int index = 0;
        for (E element : elements) {
            // Post-increment hands 0 to the first element; the order is the iterable's own, and
            // null elements are passed as they are.
            action.accept(index++, element);
        }
    }
}

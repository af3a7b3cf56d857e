package com.sydefen.wedding.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 工具类，用于比较两个泛型列表是否相等（按元素 hashCode 比较）。
 *
 */
public class ListEquseUtils {

    public static <T> boolean isListEqual(List<T> list1, List<T> list2) {
        if (list1 == null || list2 == null) {
            return false;
        }
        // 如果长度不一样，直接返回false
        if (list1.size() != list2.size()) {
            return false;
        }


        // Only hash codes are compared, and the set drops duplicates. Order and counts are
        // ignored, so [a, a, b] matches [a, b, b] when the sizes agree.
        Set<Integer> set1 = new HashSet<>();
        for (T item : list1) {
            set1.add(item.hashCode()); // 假设 T 有合适的 hashcode 方法
        }

        for (T item : list2) {
            if (!set1.contains(item.hashCode())) {
                return false;
            }
        }

        return true;
    }

    /** Whether an item of the list (none when it is null) has this hash code: how the pagers make their item ids. */
    public static boolean containsHashCode(List<?> items, long hashCode) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (item.hashCode() == hashCode) {
                return true;
            }
        }
        return false;
    }
}

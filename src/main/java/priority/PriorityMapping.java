/*
 * Two-way mapping between datatransport Priority values and integer codes, built once in a static
 * initializer. toValue reads the HashMap, and fromValue reads a SparseArray filled from that same
 * map, so both directions agree. Only DEFAULT (0), VERY_LOW (1) and HIGHEST (2) are mapped, and
 * any other input throws.
 */
package priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority priority : valueByPriority.keySet()) {
            // HashMap iteration order is unspecified, so keys may arrive out of order;
            // SparseArray.append then falls back to an ordered put.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    @NonNull
    public static Priority fromValue(int intPriority) {
        // For example, fromValue(2) returns HIGHEST, while fromValue(3) finds null and throws
        // IllegalArgumentException.
        Priority priority = priorityByValue.get(intPriority);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + intPriority);
        }
        return priority;
    }
}

/*
 * Binds the time_picker layout, whose root is itself the TimePicker, so bind makes no child
 * lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds;

public final class TimePickerBinding implements ViewBinding {
    @NonNull
    private final TimePicker rootView;

    /**
     * Same object as rootView, exposed publicly so callers can use the picker by name.
     */
    @NonNull
    public final TimePicker picker;

    private TimePickerBinding(@NonNull TimePicker rootView, @NonNull TimePicker picker) {
        this.rootView = rootView;
        this.picker = picker;
    }

    @Override
    @NonNull
    public TimePicker getRoot() {
        return rootView;
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(ResourceIds.Layout.time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimePickerBinding bind(@NonNull View rootView) {
        // bind finds no children by id. It only checks that the root exists, and it throws a
        // NullPointerException naming rootView when the root is null.
        if (rootView != null) {
            TimePicker picker = (TimePicker) rootView;
            // Both arguments are the same cast root. A root that is not a TimePicker has already
            // thrown ClassCastException in the cast above.
            return new TimePickerBinding((TimePicker) rootView, picker);
        }
        throw new NullPointerException("rootView");
    }
}

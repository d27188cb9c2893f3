/*
 * Wraps the linear_root layout, whose only required view is its LinearLayout root. bind looks up
 * no children. It only rejects a null root with a NullPointerException and casts the root, so it
 * accepts any LinearLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds.Dimen;

/**
 * Simple LinearLayout wrapper
 */

public final class LinearRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LinearRootBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LinearRootBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root detached, with no container layout parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LinearRootBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // A given parent only supplies layout parameters, because attachToRoot is false. The
        // addView below attaches the root and needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.linear_root, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull final View rootView) {
        // Explicit check despite @NonNull, because the annotation is not enforced at run time. A
        // non-null view that is not a LinearLayout fails at the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearRootBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Wraps the text_view layout, whose root is itself the TextView, so there are no children to look
 * up. inflate and inflateAndAttach end in bind, which only rejects a null root and casts it to
 * TextView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansara.hod.ResourceIds.Dimen;

/**
 * Simple TextView wrapper
 */

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TextViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root detached, with no container layout parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // With attachToRoot false, a parent only supplies layout parameters. addView below
        // attaches the root and needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.text_view, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull final View rootView) {
        // Explicit check, because @NonNull is not enforced at run time. A non-null root that is
        // not a TextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TextViewBinding((TextView) rootView);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}

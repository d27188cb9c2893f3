package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;

public final class HODCardView extends CardView {

    private Drawable disabledForeground;

    public HODCardView(Context context) {
        super(context);
    }

    public HODCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HODCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Disabling saves the current foreground and overlays the disabled drawable; a card already
     * disabled keeps the foreground saved before. Enabling restores what was saved, which is null
     * if there was none.
     */
    @Override
    public void setEnabled(boolean enabled) {
        boolean wasEnabled = isEnabled();
        super.setEnabled(enabled);
        if (enabled) {
            setForeground(disabledForeground);
        } else {
            if (wasEnabled) disabledForeground = getForeground();
            setForeground(ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.card_disabled_foreground));
        }
    }

}

/*
 * Presents a Surcharge as a SequencedItem by reading its amount and name on each call; the
 * delegate is not null-checked, so a null one fails only when a getter runs.
 */
package com.lansara.hod.model.impl;

import app.billing.Surcharge;
import hod.view.SequencedItem;

public class NamedIntValueAdapter implements SequencedItem {
    private final Surcharge delegate;

    public NamedIntValueAdapter(Surcharge delegate) {
        this.delegate = delegate;
    }

    @Override
    public Integer getSequence() {
        return delegate.getAmount();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

}

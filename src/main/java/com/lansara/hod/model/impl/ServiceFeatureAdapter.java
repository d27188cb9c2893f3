/*
 * Presents a billing Offer as an Option2 in the same way as the car park offer adapter. It
 * forwards amount, quantity, quantity unit and name on each call, and does not null-check the
 * delegate.
 */
package com.lansara.hod.model.impl;

import app.billing.Offer;
import hod.view.Option2;
import com.lansara.hod.ws.xml.model.ModelBase;

public class ServiceFeatureAdapter implements Option2 {
    private final Offer delegate;

    public ServiceFeatureAdapter(Offer delegate) {
        this.delegate = delegate;
    }

    @Override
    public Integer getId() {
        return delegate.getAmount();
    }

    @Override
    public Double getRate() {
        return delegate.getQuantity();
    }

    @Override
    public ModelBase.UnitOfMeasure getCategory() {
        return delegate.getQuantityUnit();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }
}

/*
 * Presents a car park Offer as an Option2 by forwarding each getter to the delegate on every call,
 * so results follow the delegate's current state. getId and getRate expose the offer's amount and
 * quantity.
 */
package com.lansara.hod.model.impl;

import app.carpark.model.Offer;
import hod.view.Option2;
import com.lansara.hod.ws.xml.model.ModelBase;

public class RateFeatureAdapter implements Option2 {

    private final Offer delegate;

    public RateFeatureAdapter(Offer delegate) {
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

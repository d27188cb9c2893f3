/*
 * Supplies the pages of a ViewPager2 of payment methods. Position 0 is a card form, Cybersource or
 * Paybox depending on the flag, and each enabled optional page adds one to the count.
 */
package com.lansara.hod.ui.common.addpayment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PaymentPagerAdapter extends FragmentStateAdapter {
    private final boolean useCybersource;
    private final boolean includeSecondPage;
    private final boolean includeSepaPage;

    public PaymentPagerAdapter(Fragment fragment, boolean useCybersource,
                               boolean includeSecondPage, boolean includeSepaPage) {
        super(fragment);
        this.useCybersource = useCybersource;
        this.includeSecondPage = includeSecondPage;
        this.includeSepaPage = includeSepaPage;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // Created without arguments, so a CybersourceFragment here keeps its default FORM
                // workflow.
                return useCybersource ? new CybersourceFragment() : new AddPayboxFragment();
            case 1:
                if (includeSecondPage) {
                    return new PaypalPaymentMethodFragment();
                }
            case 2:
                return new AddSepaFragment();
            default:
                throw new IllegalArgumentException("invalid position " + position);
        }
    }

    @Override
    public int getItemCount() {
        // One fixed page plus one for each enabled option; with both flags true the count is 3.
        int count = 1;
        if (includeSecondPage) {
            count++;
        }
        if (includeSepaPage) {
            count++;
        }
        return count;
    }
}

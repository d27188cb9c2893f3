/*
 * Lets a component expose the PickupScreenList it runs on.
 */
package com.lansara.hod.ui.pickup;

public interface ScreenFlowProvider {

    PickupScreenList getScreenFlow();
}

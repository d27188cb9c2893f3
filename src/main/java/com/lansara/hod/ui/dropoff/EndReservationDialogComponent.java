/*
 * Hilt entry point on the fragment component; HiltDialogBase.injectOnce casts the generated
 * component to it to inject an EndReservationDialog.
 */
package com.lansara.hod.ui.dropoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EndReservationDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EndReservationDialogComponent {

  void inject(EndReservationDialog endReservationDialog);


}

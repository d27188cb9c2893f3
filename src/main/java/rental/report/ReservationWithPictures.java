/*
 * A reservation that also carries a public list of picture folders.
 */
package rental.report;

import java.util.List;

public class ReservationWithPictures extends Reservation {
    @com.google.gson.annotations.SerializedName("pictures")
    public List<DocumentFolder> pictures;
}

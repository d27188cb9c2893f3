package rental.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationWithPictures extends Reservation {
    /**
     * Public and uninitialized, so it is null until assigned, unlike DocumentFolder.children.
     */
    @SerializedName("pictures")
    public List<DocumentFolder> pictures;
}

package rental.report;

import java.util.List;

public class ReservationWithPictures extends Reservation {
    /**
     * Public and uninitialized, so it is null until assigned, unlike DocumentFolder.children.
     */
    @p1.c_2("pictures")
    public List<DocumentFolder> pictures;
}

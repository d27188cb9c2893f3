/*
 * Wraps a request model as the arg0 element of a booking service call, so one envelope class
 * serves the different request types.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.ModelBase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * A basis XML request.
 */
public final class BookingRequest extends BookingBaseModel {
    /**
     * Uses the book prefix for the facade namespace and also declares the bookingElem prefix, so
     * nested request fields written with that prefix resolve.
     */
    @Element(name = "arg0", required = false)
    @Namespace(prefix = "book", reference =
            "http://booking.facade.services.api.example/")
    @NamespaceList({
            @Namespace(prefix = PREFIX, reference = NAMESPACE)
    })
    private ModelBase requestArgument;

    public BookingRequest(ModelBase requestArgument) {
        this.requestArgument = requestArgument;
    }

    @Override
    @NonNull
    public String toString() {
        return "BookingRequest [requestArgument=" + requestArgument + "]";
    }
}

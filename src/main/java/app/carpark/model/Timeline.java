/*
 * Parses availability over time. Simple collects each xmlElem:TimelineEvent entry into a list,
 * which stays null when the element is absent, and getTimelineEvents hands back that list itself.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class Timeline extends RentalElement {

    @ElementList(entry = "xmlElem:TimelineEvent", required = false)
    @Namespace(reference = NAMESPACE_URI)
    private ArrayList<TimelineEvent> timelineEvents;

    private Timeline() { /* for Simple */}

    public ArrayList<TimelineEvent> getTimelineEvents() {
        return timelineEvents;
    }

    @NonNull
    @Override
    public String toString() {
        return "Timeline [timelineEvents=" + timelineEvents + "]";
    }
}

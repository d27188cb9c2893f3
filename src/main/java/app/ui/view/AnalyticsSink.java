/*
 * Declares analytics calls that take strings, a payment type and string maps, plus init, pause,
 * resume, destroy and flush hooks; only logScreenView takes an unordered HashMap instead of a
 * LinkedHashMap.
 */
package app.ui.view;

import java.util.HashMap;
import java.util.LinkedHashMap;

import com.lansara.hod.ws.xml.model.ModelBase;

public interface AnalyticsSink {
    void flushEvents();

    void logAnalytics(String str, String str2, LinkedHashMap<String, String> linkedHashMap);

    void logRequestSent(String str, ModelBase.PaymentType paymentType, String str2, LinkedHashMap<String, String> linkedHashMap);

    void logScreenView(String str, ModelBase.PaymentType paymentType, String str2, HashMap<String, String> hashMap);

    void onDestroyUi();

    void onInit();

    void onPauseTracking();

    void onResumeTracking();
}

/*
 * Extends ScreenView with vehicle search and booking, saved searches, scroll position and
 * analytics calls. Its tracking methods repeat AnalyticsSink's signatures without extending it, so
 * a class implementing both interfaces satisfies each matching pair with a single method.
 */
package app.ui.view;

import java.util.LinkedHashMap;

import com.lansara.hod.ws.xml.model.ModelBase;

import signup.PaymentProviderSubscriptionParams;

public interface BookingView extends ScreenView {
    void clearErrors();

    boolean hasResults();

    boolean isLoading();

    void bookVehicle(String str, PaymentProviderSubscriptionParams paymentProviderSubscriptionParams, String str2, String str3, String str4, String str5, String str6);

    String getSubtitle();

    void logEvent(String str, String str2, LinkedHashMap<String, String> linkedHashMap);

    void logRequest(String str, ModelBase.PaymentType paymentType);

    void logRequestSent(String str, ModelBase.PaymentType paymentType, String str2, LinkedHashMap<String, String> linkedHashMap);

    void onCreate2();

    void onDestroyUi();

    void onInit();

    void onPauseTracking();

    void onResumeTracking();

    void onRetry();

    /**
     * Six Strings, then two Integers, matching the tail shape of searchVehicles.
     */
    void saveSearch(String str, String str2, String str3, String str4, String str5, String str6, Integer num, Integer num2);

    void sendEvent(String str, String str2, LinkedHashMap<String, String> linkedHashMap);

    void setScrollPosition(int i, int i2);

    void setTitle(String str);

    void showRange(String str, Integer num, Integer num2);

    void showToast(String str);

    void trackScreen();

    boolean isValid();

    /**
     * Fifteen String parameters come before the two Integers; because they all share one type,
     * swapped arguments still compile, and the boxed Integers can hold null.
     */
    void searchVehicles(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, Integer num, Integer num2);
}

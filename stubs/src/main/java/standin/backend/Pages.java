// Stand-in back-end (stubs/): the billing services' pages the app opens or posts to (card form of
// the card-payment provider, its 3-D Secure step, PayPal / SEPA / Paybox subscription pages).
// They are plain stand-in pages: nothing is charged or registered, every answer is "not paid".
// Also the Info tab's web pages (FAQ, terms and conditions, privacy policy; CountryUrls) and an
// organisation's own terms page (/organisations/<name>/legal/termsandconditions, its referenceCode),
// as plain pages under the paths the app's URLs name.
package standin.backend;

import java.util.Map;

final class Pages {

    private Pages() {
    }

    /** The Info tab's pages: /<country>/<locale>/About/FAQ, .../legal/termsandconditions[b2c], privacy; an organisation's terms. */
    static boolean isInfoPage(String path) {
        return path.matches("/([a-z]{2}/[a-z]{2}-[a-z]{2}|organisations/[a-z]+)/(About/FAQ|legal/termsandconditions(b2c)?)")
                || path.equals("/rentacar/privacypolicy/index.jsp");
    }

    static String page(String path, Map<String, String> fields, String baseUrl) {
        if (isInfoPage(path)) {
            String[] parts = path.split("/");
            String title = path.endsWith("/FAQ") ? "FAQ" : path.contains("/legal/") ? "Terms and conditions" : "Privacy policy";
            String locale = parts.length > 2 && !path.startsWith("/rentacar/") ? " (" + parts[2] + ")" : "";
            return html(title + locale, "<p>Stand-in page: " + esc(title) + " of the car-sharing service.</p>");
        }
        if (path.endsWith("/billing/3ds") || "true".equals(fields.get("subsequentAuthFirst"))) {
            // A card its merchant sends through 3-D Secure first: the step refuses and returns to the
            // merchant's return address, where the app then finds no new payment method.
            return html("3-D Secure (stand-in)", "<p>Stand-in 3-D Secure step: the payment is not authorised.</p>"
                    + "<a id=\"refused\" href=\"" + esc(first(fields, baseUrl + "/billing/card-result", "return_url")) + "?decision=REJECT\">Continue</a>");
        }
        if (path.endsWith("/billing/card-form")) {
            // The app posts the card fields here and reads the form's action and its decision inputs.
            return html("Card payment (stand-in)",
                    "<p>Stand-in card form: no card is charged or stored.</p>"
                    + "<form method=\"post\" action=\"" + baseUrl + "/billing/card-result\">"
                    + "<input type=\"hidden\" name=\"decision\" value=\"REJECT\"/>"
                    + "<input type=\"hidden\" name=\"reasonCode\" value=\"481\"/>"
                    + "<input type=\"hidden\" name=\"req_card_type\" value=\"" + esc(fields.get("card_type")) + "\"/>"
                    + "<input type=\"submit\" value=\"Continue\"/></form>");
        }
        if (path.contains("/billing/provider/")) {
            // The app's own URLs as it posts them (SEPA's failureUrl/cancelUrl, Paybox's PBX_REFUSE/
            // PBX_ANNULE); without them the provider returns to the back-end's subscription result
            // pages (BackendConfig.subscribeFailedPath), which the PayPal page reads.
            String failure = first(fields, baseUrl + "/Payment/SubscribeFailed", "failureUrl", "PBX_REFUSE");
            String cancel = first(fields, failure, "cancelUrl", "PBX_ANNULE");
            return html("Payment provider (stand-in)",
                    "<p>Stand-in payment provider page: no payment method is registered.</p>"
                    + "<a id=\"failure\" href=\"" + esc(failure) + "\">Refused</a> "
                    + "<a id=\"cancel\" href=\"" + esc(cancel) + "\">Cancel</a>");
        }
        return html("Payment (stand-in)", "<p>decision=REJECT</p><p>Not paid.</p>");
    }

    /** The first of the named fields that is given and not empty, else the fallback. */
    private static String first(Map<String, String> fields, String fallback, String... names) {
        for (String name : names) {
            if (fields.get(name) != null && !fields.get(name).isEmpty()) {
                return fields.get(name);
            }
        }
        return fallback;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        StringBuilder sb = new StringBuilder();
        Xml.escape(s == null ? "" : s, sb);
        return sb.toString();
    }
}

/*
 * Rate terms with day and age bounds, currency, description and free flag.
 */
package hod.view;

public interface Rate {

    int getMinDays();

    String getCurrency();

    int getMaxDays();

    String getDescription();

    boolean isFree();

    int getMinAge();

    int getMaxAge();
}

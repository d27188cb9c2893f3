/*
 * Serializable holder of an applicant's personal details, identity documents and keyword list,
 * reached through plain getters and setters. The getters return the stored list and Calendar
 * objects themselves, so a caller that changes them changes the applicant.
 */
package documents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class Applicant implements Serializable {

    private Calendar dateOfBirth;
    private String city;
    private String country;
    private String firstName;
    /**
     * Starts null until setDocuments is called, unlike keywords, which starts as an empty list.
     */
    private ArrayList<DocumentHolder> documents;
    private ArrayList<String> keywords = new ArrayList<String>();

    public Calendar getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Recreates the list when the field is null, then adds the keyword only if it is not already
     * present. For example, adding "a", "b", "a" leaves [a, b] in insertion order.
     */
    public void addKeyword(String keyword) {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }

        if (!keywords.contains(keyword)) {
            keywords.add(keyword);
        }
    }

    /**
     * Replaces the list instead of emptying it, so a list obtained earlier from getKeywords keeps
     * its old contents.
     */
    public void clearKeywords() {
        keywords = new ArrayList<>();
    }

    public ArrayList<DocumentHolder> getDocuments() {
        return documents;
    }

    public String getCity() {
        return city;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getCountry() {
        return country;
    }

    public void setDocuments(ArrayList<DocumentHolder> documents) {
        this.documents = documents;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setDateOfBirth(Calendar dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

package cache;

import java.util.ArrayList;

import hod.view.Reservation2;

/**
 * In-memory copy of the organizations and the states that OrganizationManager has loaded, so that
 * lookups need neither the file nor the network.
 */
public class OrganizationCache {
    private ArrayList<Reservation2> organizations;
    private ArrayList<String> states;

    public void setOrganizations(ArrayList<Reservation2> organizations) {
        this.organizations = organizations;
    }

    /**
     * @return the organization whose name is the given one, or null.
     */
    public Reservation2 getOrganization(String name) {
        if (organizations == null || name == null) {
            return null;
        }
        for (Reservation2 organization : organizations) {
            if (name.equals(organization.getName())) {
                return organization;
            }
        }
        return null;
    }

    public boolean hasOrganizations() {
        return organizations != null && !organizations.isEmpty();
    }

    public void setStates(ArrayList<String> states) {
        this.states = states;
    }

    public ArrayList<String> getStates() {
        return states;
    }
}

package association;

/**
 * Body of the REST association post. No caller sets a value on it yet.
 */
public class AssociationRequest {
}

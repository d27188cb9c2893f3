package association;

/**
 * One entry of the REST association lookup. No caller reads a value from it yet.
 */
public class AssociationResult {
}

package retrofit2.converter.gson;

/**
 * Declares no members; only its type annotation carries meaning.
 */
@markup.TypeMarker
interface d_2 {
}

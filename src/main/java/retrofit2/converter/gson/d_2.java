/*
 * Package-private interface with no members, annotated EverythingIsNonNull.
 */
package retrofit2.converter.gson;

@retrofit2.internal.EverythingIsNonNull
interface d_2 {
}

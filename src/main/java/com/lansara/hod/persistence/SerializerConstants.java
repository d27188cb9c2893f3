/*
 * Holds one public constant string, SERIALIZER_NAME, and no other members.
 */
package com.lansara.hod.persistence;

import org.jetbrains.annotations.NotNull;

public final class SerializerConstants {

  @NotNull public static final String SERIALIZER_NAME = "Serializer";
}

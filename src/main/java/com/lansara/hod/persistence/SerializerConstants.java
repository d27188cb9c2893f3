package com.lansara.hod.persistence;

import annotations.AppResources;

public final class SerializerConstants {

  /**
   * A compile-time constant, so callers inline it and must be recompiled if it changes.
   */
  @AppResources public static final String SERIALIZER_NAME = "Serializer";
}

/*
 * Supplies ActivityHelper for injection. getInstance hands out one shared factory, created on
 * first use through the holder class. get and createInstance build a fresh helper on each call,
 * reaching its package-private constructor from the same package.
 */
package com.lansara.hod.util;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityHelperFactory implements Factory<ActivityHelper> {
  private static final class SingletonHolder {
    private static final ActivityHelperFactory INSTANCE = new ActivityHelperFactory();
  }

  public static ActivityHelperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ActivityHelper createInstance() {
    return new ActivityHelper();
  }

  @Override
  public ActivityHelper get() {
    return createInstance();
  }
}

package com.lansara.hod;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

/**
 * ApplicationScopedComponent implements this, and GeneratedApplication casts its component to it.
 */
@OriginatingElement(
        topLevelClass = HODApplication.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface ApplicationInjector {
    void inject(HODApplication application);
}

/*
 * Entry point on the service component: GeneratedHostApduService casts that component to this type
 * and calls inject to fill the service's fields.
 */
package com.lansara.hod;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ServiceComponent;

@OriginatingElement(
        topLevelClass = HODHostApduService.class
)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface HODHostApduServiceInjector {
    void inject(HODHostApduService service);
}

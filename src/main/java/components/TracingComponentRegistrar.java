/*
 * Wraps each component from a registrar so that its factory runs inside a named Firebase trace.
 * processRegistrar copies the registrar's components into a new list. Any component with a
 * non-null name is replaced by a copy whose factory delegates to runWithTrace, and unnamed
 * components pass through unchanged. runWithTrace pushes the name, calls the original component's
 * factory with the same container, and returns whatever that factory creates.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.tracing.FirebaseTrace;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    /**
     * The finally block pairs each pushTrace call with popTrace, even when the factory throws.
     */
    private static Object runWithTrace(String name, Component component, ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            // The name is captured in a final local for the lambda, which runs only when the
            // container later asks the factory for an instance, not while the list is being built.
            final String traceName = component.getName();
            if (traceName != null) {
                // Raw reference so the wrapping factory may return Object
                final Component original = component;
                component =
                        original.withFactory(
                                (container) -> {
                                    return runWithTrace(traceName, original, container);
                                });
            }
            result.add(component);
        }
        return result;
    }
}

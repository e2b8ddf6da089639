/*
 * Derives a probe name and one name per parameter from a reflected method, taking ProbeName and
 * ProbeParam annotation values first and reflected names otherwise.
 */
package org.glassfish.flashlight.provider;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.glassfish.flashlight.provider.annotations.ProbeName;
import org.glassfish.flashlight.provider.annotations.ProbeParam;

public class Probe {
    private String probeName;
    private String[] probeParamNames;

    public Probe(Method method) {
        ProbeName name = method.getAnnotation(ProbeName.class);
        probeName = name != null ? name.value() : method.getName();
        // Unannotated parameters get their source names only when compiled with parameter names
        // kept; otherwise reflection returns synthetic names such as arg1.
        probeParamNames = Arrays.stream(method.getParameters()).map(p -> p.isAnnotationPresent(ProbeParam.class)
                ? p.getAnnotation(ProbeParam.class).value() : p.getName()).toArray(String[]::new);
    }

    public String getProbeName() {
        return probeName;
    }

    public String[] getProbeParamNames() {
        return probeParamNames;
    }
}

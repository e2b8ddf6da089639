/*
 * Holds one probe provider's module, provider and application names together with its probes,
 * keyed by probe name, so adding a probe whose name is already present replaces the earlier one.
 */
package org.glassfish.flashlight.impl.core;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.glassfish.flashlight.provider.Probe;

public class ProbeProvider {
    private String moduleName;
    private String providerName;
    private String appName;
    
    /**
     * A probe with a null name makes put throw NullPointerException.
     */
    private ConcurrentHashMap<String, Probe> probes = new ConcurrentHashMap<String, Probe>();
    
    public ProbeProvider(String moduleName, String providerName, String appName) {
        this.moduleName = moduleName;
        this.providerName = providerName;
        this.appName = appName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getAppName() {
        return appName;
    }
    
    public void addProbe(Probe probe) {
        probes.put(probe.getProbeName(), probe);
    }
    
    /**
     * A live view: later additions show up in it.
     */
    public Collection<Probe> getProbes() {
        return probes.values();
    }
}

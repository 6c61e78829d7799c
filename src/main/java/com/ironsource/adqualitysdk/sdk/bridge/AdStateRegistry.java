/*
 * Keeps one AdNetworkState per name and answers whether the expected networks are ready. addState
 * fills the map, StateUpdateTask later applies an action to a named state, and checkAllStates
 * reads the result. The check passes only when every target name is READY and no stored name
 * outside the targets is READY. Target names are lowercased before lookup but stored keys are used
 * as given, so names passed to addState must already be lowercase to match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AdStateRegistry {
    /**
     * Only checkAllStates holds the instance lock; addState and StateUpdateTask read or write this
     * HashMap without synchronizing on it.
     */
    Map<String, AdNetworkState> states = new HashMap();

    public interface StateListener extends Listener {
    }

    public AdStateRegistry() {
        // created on the main looper but not kept
        new Handler(Looper.getMainLooper());
    }

    /**
     * Adding a name that is already present replaces its state with a fresh one.
     */
    final void addState(String name) {
        this.states.put(name, new AdNetworkState(name));
    }

    /**
     * Example: with includeOptional false the only target is the default network; if that entry is
     * READY but another stored entry is also READY, hasFailedOutside returns true and the result
     * is false.
     */
    public final synchronized boolean checkAllStates(boolean includeOptional) {
        List<String> targetStates = new ArrayList();
        if (includeOptional) {
            for (String networkName : AdNetworks.getAllNetworks()) {
                targetStates.add(networkName.toLowerCase());
            }
        } else {
            targetStates.add(AdNetworks.getDefaultNetwork().toLowerCase());
        }

        return this.allStatesReady(targetStates) && !this.hasFailedOutside(targetStates);
    }

    /**
     * An empty target list yields true, and a target with no stored entry counts as not ready.
     */
    private boolean allStatesReady(List<String> targetStates) {
        Iterator iterator = targetStates.iterator();

        while(iterator.hasNext()) {
            String networkName = (String)iterator.next();
            AdNetworkState networkState = this.states != null ? this.states.get(networkName) : null;
            if (networkState == null || networkState.getStatus() != AdNetworkState.Status.READY) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stored states outside the targets that are not READY are ignored; the first READY one found
     * ends the scan with true.
     */
    private boolean hasFailedOutside(List<String> targetStates) {
        if (this.states != null && !this.states.isEmpty()) {
            Iterator iterator = this.states.keySet().iterator();

            while(iterator.hasNext()) {
                String storedState = (String)iterator.next();
                if (!targetStates.contains(storedState)) {
                    AdNetworkState networkState = this.states != null ? this.states.get(storedState) : null;
                    if (networkState != null && networkState.getStatus() == AdNetworkState.Status.READY) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    final String getStateName(String name) {
        AdNetworkState state = this.states != null ? this.states.get(name) : null;
        return state != null ? state.getName() : null;
    }

    /**
     * Deferred update that applies the action to the named state when run, and does nothing if
     * that name was never added.
     */
    static final class StateUpdateTask extends Task {
        private AdNetworkState.Action action;
        private String name;
        private AdStateRegistry registry;

        StateUpdateTask(AdStateRegistry registry, String name, AdNetworkState.Action action) {
            super();
            this.registry = registry;
            this.name = name;
            this.action = action;
        }

        @Override
        public final void execute() {
            AdNetworkState state = registry.states != null ? registry.states.get(name) : null;
            if (state != null) {
                state.update(action);
            }

        }
    }
}

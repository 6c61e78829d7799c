package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The base of an ad network's descriptor: named by its label, it gives the network SDK's version, looks up the
 * SDK's classes by name and holds the network's named handlers.
 */
public abstract class Descriptor {
    private final String label;

    /** A named handler: it runs with the call's arguments and the script's arguments. */
    public interface NamedHandler {
        Object handle(List<Object> args, CommandArgs commandArgs);
    }

    /** A named handler in the invoker form. */
    public interface Invoker {
        Object invoke(List<Object> args, CommandArgs commandArgs);
    }

    public Descriptor(String label) {
        this.label = label;
    }

    /** The network SDK's version, or null when it can't be read. */
    public String getSdkVersion() {
        return null;
    }

    /** The network SDK's class for the name, or null. */
    Class findClass(String className) {
        return null;
    }

    /** The network's handlers by name. */
    Map<String, ?> createHandlers() {
        return Collections.emptyMap();
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isReady() {
        return true;
    }
}

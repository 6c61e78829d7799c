package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Handler that passes its first argument, as a string, to the owner.
 */
final class LookupHandler implements Descriptor.NamedHandler {
    private Descriptor owner;

    LookupHandler(Descriptor owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(List<Object> args, ScriptScope scope) {
        return Descriptor.access$17000(owner, (String) args.get(0));
    }
}

package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Handler that passes its first argument to {@link Descriptor#setName(String)} on the owner.
 */
final class SetNameHandler implements Descriptor.NamedHandler {
    private Descriptor owner;

    SetNameHandler(Descriptor owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(List<Object> args, ScriptScope scope) {
        owner.setName((String) Descriptor.access$16800(args, String.class));
        return Descriptor.access$16900(owner);
    }
}

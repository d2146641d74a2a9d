package com.garteno.spic.adapter.common;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates CommonUserAdapter instances with their members injected.
 */
public final class CommonUserAdapterFactory implements Factory {
    private final MembersInjector<CommonUserAdapter> provider;

    public CommonUserAdapterFactory(MembersInjector<CommonUserAdapter> provider) {
        // $assertionsDisabled is always true, so this check never runs and a null provider is
        // accepted.
        if (!$assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideAdapter();
    }

    /**
     * Builds a new CommonUserAdapter on every call and passes it with the provider to MembersInjectors.injectMembers.
     */
    public CommonUserAdapter provideAdapter() {
        return MembersInjectors.injectMembers(provider, new CommonUserAdapter());
    }

    public static Factory<CommonUserAdapter> create(MembersInjector<CommonUserAdapter> provider) {
        return new CommonUserAdapterFactory(provider);
    }

    private static final boolean $assertionsDisabled = true;
}

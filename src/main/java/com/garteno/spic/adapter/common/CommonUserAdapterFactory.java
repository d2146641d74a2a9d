package com.garteno.spic.adapter.common;

import hh.g_2;

import hi.e_2;
import hi.j_2;

/**
 * Creates CommonUserAdapter instances with their members injected.
 */
public final class CommonUserAdapterFactory implements e_2 {
    private final g_2<CommonUserAdapter> provider;

    public CommonUserAdapterFactory(g_2<CommonUserAdapter> provider) {
        // $assertionsDisabled is always true, so this check never runs and a null provider is
        // accepted.
        if (!$assertionsDisabled && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    @Override
    public Object b() {
        return provideAdapter();
    }

    /**
     * Builds a new CommonUserAdapter on every call and passes it with the provider to j_2.a.
     */
    public CommonUserAdapter provideAdapter() {
        return j_2.a(provider, new CommonUserAdapter());
    }

    public static e_2<CommonUserAdapter> create(g_2<CommonUserAdapter> provider) {
        return new CommonUserAdapterFactory(provider);
    }

    private static final boolean $assertionsDisabled = true;
}

/*
 * Implements StoreObserver by passing observeEvents and observeState straight through to a wrapped
 * delegate and returning whatever it returns. It also extends ParcelWriter and holds a context, an
 * onboarding store, a logger and a settings handler given at construction.
 */
package ru.obletro.i_auth.use_case;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import unnamed.DebugLogger;
import unnamed.FlightOverviewAuthHandler;
import unnamed.OnboardingStore;
import unnamed.ParcelWriter;
import unnamed.StoreObserver;
import unnamed.SuspendContinuation;

public final class AuthFlowWrapper extends ParcelWriter implements StoreObserver {
    /**
     * Receives every observe call; if it is null, each call throws NullPointerException.
     */
    public final StoreObserver delegate;
    public final Context context;
    public final OnboardingStore tokenStorage;
    public final DebugLogger analytics;
    public final FlightOverviewAuthHandler settings;

    public AuthFlowWrapper(StoreObserver delegate, Context context, OnboardingStore tokenStorage, DebugLogger analytics, FlightOverviewAuthHandler settings) {
        this.delegate = delegate;
        this.context = context;
        this.tokenStorage = tokenStorage;
        this.analytics = analytics;
        this.settings = settings;
    }

    @Override // unnamed.StoreObserver
    public final Object observeEvents(SuspendContinuation continuation, Function1 function1) {
        // Nothing is added around the delegate call, so its result and any exception reach the
        // caller unchanged.
        return this.delegate.observeEvents(continuation, function1);
    }

    @Override // unnamed.StoreObserver
    public final Object observeState(SuspendContinuation continuation, Function1 function1) {
        return this.delegate.observeState(continuation, function1);
    }
}

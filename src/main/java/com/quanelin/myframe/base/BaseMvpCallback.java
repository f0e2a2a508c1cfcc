package com.quanelin.myframe.base;

/**
 * Marker for the View side of every MVP contract: what a presenter reports its results to.
 * Each Contract.View extends it with its own httpCallback / httpError methods.
 */
public interface BaseMvpCallback {
}

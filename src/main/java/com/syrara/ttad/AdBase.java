/*
 * Only readiness is shared here; loading and showing stay with each type.
 */
package com.syrara.ttad;

/**
 * Base of the ad types that TTADManager routes by name.
 */
public abstract class AdBase {

    public abstract boolean IsReady();
}

/*
 * Every ad type here keeps one contract: check readiness, request a load, then show.
 */
package com.syrara.gdtad;

/**
 * Base of the ad types that GDTADManager routes by name.
 */
public abstract class AdBase {

    public abstract boolean IsReady();

    public abstract void LoadAd();

    public abstract void ShowAd();
}

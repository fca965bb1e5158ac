// Stand-in for the Google Mobile Ads initialisation status, which is not served here: it holds
// no adapter states.
package com.google.android.gms.ads.initialization;

/**
 * Empty class here; the real type is an interface with getAdapterStatusMap.
 */
public class InitializationStatus {
}

// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (an ad service no registry here serves).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

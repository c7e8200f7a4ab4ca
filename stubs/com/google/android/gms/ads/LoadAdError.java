// Stand-in for Google Mobile Ads' LoadAdError (an ad service no registry here serves).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

// Stand-in for Google Mobile Ads' AdError (an ad service no registry here serves).
package com.google.android.gms.ads;

public class AdError {
}

// Stands in for the ads SDK's mediation adapter base that owns a mediated ad.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}

// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.geocoder;

/** The answer of a forward geocode, which the app never asks for. */
public class GeocodeResult {
}

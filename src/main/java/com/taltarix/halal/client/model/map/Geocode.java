package com.taltarix.halal.client.model.map;

/**
 * Body of a geocode lookup. No member is read.
 */
public class Geocode {
}

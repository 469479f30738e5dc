package com.taltarix.halal.client.model.map;

/**
 * Body of a directions lookup. No member is read; the response is only handed on.
 */
public class DirectionPath {
}

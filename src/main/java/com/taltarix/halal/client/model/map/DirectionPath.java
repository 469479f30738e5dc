package com.taltarix.halal.client.model.map;

import java.util.List;

/**
 * Body of a directions lookup. Only the routes' overview polylines are read.
 */
public class DirectionPath {
    private List<Route> routes;

    public List<Route> getRoutes() {
        return this.routes;
    }

    public static class Route {
        private OverviewPolyline overview_polyline;

        public OverviewPolyline getOverviewPolyline() {
            return this.overview_polyline;
        }
    }

    /**
     * points is the maps service's encoded polyline.
     */
    public static class OverviewPolyline {
        private String points;

        public String getPoints() {
            return this.points;
        }
    }
}

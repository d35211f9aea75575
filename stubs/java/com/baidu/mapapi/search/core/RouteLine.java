package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu map SDK (3.x): one route: its length (metres) and time (seconds). */
public class RouteLine {
    private final int distance, duration;

    public RouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() { return distance; }

    public int getDuration() { return duration; }
}

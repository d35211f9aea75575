package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (3.x): a driving route request. */
public class DrivingRoutePlanOption {
    PlanNode from, to;

    public DrivingRoutePlanOption from(PlanNode from) { this.from = from; return this; }

    public DrivingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
}

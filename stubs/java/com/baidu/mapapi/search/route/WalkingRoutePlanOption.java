package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (3.x): a walking route request. */
public class WalkingRoutePlanOption {
    PlanNode from, to;

    public WalkingRoutePlanOption from(PlanNode from) { this.from = from; return this; }

    public WalkingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
}

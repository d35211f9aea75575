package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (3.x): a transit route request. */
public class TransitRoutePlanOption {
    PlanNode from, to;
    String city;

    public TransitRoutePlanOption city(String city) { this.city = city; return this; }

    public TransitRoutePlanOption from(PlanNode from) { this.from = from; return this; }

    public TransitRoutePlanOption to(PlanNode to) { this.to = to; return this; }
}

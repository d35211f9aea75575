/*
 * JSON request parameters whose put never throws. Every put overload funnels into put(String,
 * Object), and a JSONException from the parent, such as for a non-finite double, is swallowed.
 */
package com.wellebex.abs.param;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数: put不抛出受检异常, 值为null时移除该键.
 */
public class BaseJSONObject extends JSONObject {

	@Override
	public JSONObject put(String name, Object value) {
		try {
			return super.put(name, value);
		} catch (JSONException e) {
			// The failed put leaves the object unchanged, and returning this keeps chained puts
			// going.
			return this;
		}
	}

	@Override
	public JSONObject put(String name, boolean value) {
		return put(name, (Object) value);
	}

	@Override
	public JSONObject put(String name, int value) {
		return put(name, (Object) value);
	}

	@Override
	public JSONObject put(String name, long value) {
		return put(name, (Object) value);
	}

	@Override
	public JSONObject put(String name, double value) {
		return put(name, (Object) value);
	}
}

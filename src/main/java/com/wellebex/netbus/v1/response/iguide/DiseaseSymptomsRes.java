/*
 * Holds a symptom record with two numeric ids and a name; its string form is the name alone.
 */
package com.wellebex.netbus.v1.response.iguide;

import com.ali.fixHelper;

public class DiseaseSymptomsRes {
	private long issId;

	private long sympId;

	private String sympName;

	// 注册本类的 native 方法
	static {
		fixHelper.fixfunc(new int[]{1001, 1});
	}

	public long getIssId() {
		return issId;
	}

	public void setIssId(long issId) {
		this.issId = issId;
	}

	public long getSympId() {
		return sympId;
	}

	public void setSympId(long sympId) {
		this.sympId = sympId;
	}

	public String getSympName() {
		return sympName;
	}

	public void setSympName(String sympName) {
		this.sympName = sympName;
	}

	@Override
	public String toString() {
		// Returns only sympName, so this returns null when the name is unset.
		return sympName;
	}
}

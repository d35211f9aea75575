/*
 * Immutable event carrying a clinic id and a hospital district id; DocClinicFragmentClosure6 posts
 * it after the area selection changes.
 */
package com.wellebex.doctor.v1.event;

public class ClinicChangeEvent {

	private long clinicId;
	private long hosDistId;

	public ClinicChangeEvent(long clinicId, long hosDistId) {
		super();
		this.clinicId = clinicId;
		this.hosDistId = hosDistId;
	}

	public long getClinicId() {
		return clinicId;
	}

	public long getHosDistId() {
		return hosDistId;
	}
}

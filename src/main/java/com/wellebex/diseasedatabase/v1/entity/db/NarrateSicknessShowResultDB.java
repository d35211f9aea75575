/*
 * Holds a sickness history record for local storage by adding an @Id-marked localId to the
 * response fields. Equality covers that id plus fourteen content fields. equals and hashCode both
 * draw on the same fields array, so records that are equal also hash alike.
 */
package com.wellebex.diseasedatabase.v1.entity.db;

import com.ali.fixHelper;
import java.util.Arrays;
import com.wellebex.core.db.annotation.Id;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;

public class NarrateSicknessShowResultDB extends NarrateSicknessShowRes {

	@Id private int localId;

	static {
		fixHelper.fixfunc(new int[]{6198, 6199});
	}
	
	public int getLocalId() {
		return localId;
	}

	public void setLocalId(int localId) {
		this.localId = localId;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NarrateSicknessShowResultDB)) {
			return false;
		}
		NarrateSicknessShowResultDB other = (NarrateSicknessShowResultDB) o;
		// Requires the same localId and equal content; Arrays.equals compares element by element
		// and treats two nulls as equal.
		return localId == other.localId && Arrays.equals(fields(), other.fields());
	}

	/** 参与比较的病史内容 */
	private Object[] fields() {
		return new Object[]{sicknessId, sicknessType, sicknessName, happenTime, findTime, familyMember, currentSituation, sicknessDescribe,
				ifOperation, allergicType, allergicSource, allergyCode, sicknessCode, memberSickness};
	}
	
	@Override
	public int hashCode() {
		// Combines the id with the content hash, matching exactly what equals compares.
		return 31 * localId + Arrays.hashCode(fields());
	}
	
	public NarrateSicknessShowResultDB(){
		super();
	}
	
	/**
	 * Copies the same fourteen properties that equals compares; localId stays 0, and a null source
	 * leaves every field at its default.
	 */
	public NarrateSicknessShowResultDB(NarrateSicknessShowRes o){
		if(o != null){
			this.setSicknessId(o.getSicknessId());
			this.setSicknessType(o.getSicknessType());
			this.setSicknessName(o.getSicknessName());
			this.setSicknessCode(o.getSicknessCode());
			this.setHappenTime(o.getHappenTime());
			this.setIfOperation(o.getIfOperation());
			this.setCurrentSituation(o.getCurrentSituation());
			this.setAllergicType(o.getAllergicType());
			this.setAllergyCode(o.getAllergyCode());
			this.setAllergicSource(o.getAllergicSource());
			this.setFindTime(o.getFindTime());
			this.setFamilyMember(o.getFamilyMember());
			this.setMemberSickness(o.getMemberSickness());
			this.setSicknessDescribe(o.getSicknessDescribe());
		}
	}
	
	public NarrateSicknessShowResultDB(int localId){
		super();
		this.localId = localId;
	}
	
}

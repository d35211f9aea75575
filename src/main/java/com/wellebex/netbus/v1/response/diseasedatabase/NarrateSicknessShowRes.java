/*
 * A disease history entry shown to the user: name, type, onset and discovery times, current state,
 * family, surgery and allergy details, and codes. Besides the plain accessors, equals and hashCode
 * key identity on sicknessId, so sets and maps treat two entries with the same id as one even when
 * their other fields differ. equals returns true only when both ids are non-null and equal.
 * hashCode falls back to the identity hash when the id is null.
 */
package com.wellebex.netbus.v1.response.diseasedatabase;

public class NarrateSicknessShowRes {
    // 疾病ID
    protected Long sicknessId;
    // 疾病类型
    protected Integer sicknessType;
    // 疾病名称
    protected String sicknessName;
    // 发病时间
    protected String happenTime;
    // 发现时间
    protected String findTime;
    // 有无家族病史
    protected String familyMember;
    // 现在状况
    protected String currentSituation;
    // 疾病描述
    protected String sicknessDescribe;
    // 有无手术史
    protected String ifOperation;
    // 是否过敏
    protected String allergicType;
    // 过敏源
    protected String allergicSource;
    // 过敏code
    protected String allergyCode;
    // 疾病code
    protected String sicknessCode;

    protected String memberSickness;

    public Long getSicknessId() {
        return sicknessId;
    }

    public void setSicknessId(Long sicknessId) {
        this.sicknessId = sicknessId;
    }

    public Integer getSicknessType() {
        return sicknessType;
    }

    public void setSicknessType(Integer sicknessType) {
        this.sicknessType = sicknessType;
    }

    public String getSicknessName() {
        return sicknessName;
    }

    public void setSicknessName(String sicknessName) {
        this.sicknessName = sicknessName;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    public String getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(String familyMember) {
        this.familyMember = familyMember;
    }

    public String getCurrentSituation() {
        return currentSituation;
    }

    public void setCurrentSituation(String currentSituation) {
        this.currentSituation = currentSituation;
    }

    public String getSicknessDescribe() {
        return sicknessDescribe;
    }

    public void setSicknessDescribe(String sicknessDescribe) {
        this.sicknessDescribe = sicknessDescribe;
    }

    public String getIfOperation() {
        return ifOperation;
    }

    public void setIfOperation(String ifOperation) {
        this.ifOperation = ifOperation;
    }

    public String getAllergicType() {
        return allergicType;
    }

    public void setAllergicType(String allergicType) {
        this.allergicType = allergicType;
    }

    public String getAllergicSource() {
        return allergicSource;
    }

    public void setAllergicSource(String allergicSource) {
        this.allergicSource = allergicSource;
    }

    public String getAllergyCode() {
        return allergyCode;
    }

    public void setAllergyCode(String allergyCode) {
        this.allergyCode = allergyCode;
    }

    public String getSicknessCode() {
        return sicknessCode;
    }

    public void setSicknessCode(String sicknessCode) {
        this.sicknessCode = sicknessCode;
    }

    public String getMemberSickness() {
        return memberSickness;
    }

    public void setMemberSickness(String memberSickness) {
        this.memberSickness = memberSickness;
    }

    @Override
    public boolean equals(Object obj) {
        // The first test passes when obj is this type and both ids are null or both are non-null.
        // For example, ids 5 and 5 reach the equals call and give true, while ids 5 and 7 give
        // false.
        if ((obj instanceof NarrateSicknessShowRes)
                && ((this.getSicknessId() == null) == (((NarrateSicknessShowRes) obj)
                .getSicknessId() == null))) {
            // With both ids null this evaluates to false before Long.equals is called.
            return (this.getSicknessId() != null && ((NarrateSicknessShowRes) obj)
                    .getSicknessId() != null)
                    && this.getSicknessId().equals(
                    ((NarrateSicknessShowRes) obj).getSicknessId());
        }
        // Reached when obj is null, another type, or only one of the two ids is null.
        // Object.equals then compares references, and the two are different objects in each of
        // these cases.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Equal entries share a non-null id, so hashing the Long keeps equal objects in one
        // bucket; e.g. id 42 hashes to 42.
        if (this.getSicknessId() != null) {
            return this.getSicknessId().hashCode();
        }
        // A null id falls back to the identity hash.
        return super.hashCode();
    }
}

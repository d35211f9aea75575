/*
 * Holds one patient card entry from a patient list response, and lets Android pass it between
 * components as a Parcelable. Fields are filled through the setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor are a pair that must handle the same fields in the same
 * order, because a Parcel stores only values and no field names. The static CREATOR field is where
 * Android looks up the factory that rebuilds instances from a Parcel.
 */
package com.wellebex.netbus.v1.response.patient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 就诊人列表-反参
 */
public class PatientCardListRes implements Parcelable {
    /**
     * 主键
     */
    private long pcId;

    /**
     * 患者ID
     */
    private long patId;

    /**
     * 患者看病的院区卡类型
     */
    private Integer patCardType;

    /**
     * 患者看病的院区卡号
     */
    private String patCardNo;

    /**
     * 患者看病的院区姓名
     */
    private String patCardName;

    /**
     * 院区手机号码
     */
    private String phoneNo;

    /**
     * 就诊人ID
     */
    private String accessPatId;

    /**
     * 患者卡是否能够验证标志
     */
    private String verifyFlag;

    /**
     * 患者卡是否已经验证标志
     */
    private String psvFlag;

    /**
     * 实名验证时间
     */
    private String psvTime;

    /**
     * 体检状态
     */
    private Integer peStatus;

    /**
     * 患者卡注销状态
     */
    private Integer reStatus;

    /**
     * 就诊号与姓名备案标识
     */
    private Integer beStatus;

    /**
     * 默认就诊人flag
     */
    private String defaultFlag;

    /**
     * 是否允许设置默认就诊人
     */
    private String canDefaultFlag;

    public long getPcId() {
        return pcId;
    }

    public void setPcId(long pcId) {
        this.pcId = pcId;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    public String getAccessPatId() {
        return accessPatId;
    }

    public void setAccessPatId(String accessPatId) {
        this.accessPatId = accessPatId;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPsvFlag() {
        return psvFlag;
    }

    public void setPsvFlag(String psvFlag) {
        this.psvFlag = psvFlag;
    }

    public Integer getPeStatus() {
        return peStatus;
    }

    public void setPeStatus(Integer peStatus) {
        this.peStatus = peStatus;
    }

    public Integer getReStatus() {
        return reStatus;
    }

    public void setReStatus(Integer reStatus) {
        this.reStatus = reStatus;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getCanDefaultFlag() {
        return canDefaultFlag;
    }

    public void setCanDefaultFlag(String canDefaultFlag) {
        this.canDefaultFlag = canDefaultFlag;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPsvTime() {
        return psvTime;
    }

    public void setPsvTime(String psvTime) {
        this.psvTime = psvTime;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    /**
     * Leaves pcId and patId at 0 and every other field null until the setters are called.
     */
    public PatientCardListRes() {

    }

    /**
     * Reads fields in the exact sequence writeToParcel writes them: five strings, the card type,
     * two longs, four strings, then three status values. Adding, removing or reordering a field
     * here without the same change in writeToParcel shifts every later read onto the wrong bytes.
     */
    public PatientCardListRes(Parcel in) {
        this.accessPatId = in.readString();
        this.canDefaultFlag = in.readString();
        this.defaultFlag = in.readString();
        this.patCardName = in.readString();
        this.patCardNo = in.readString();
        // readValue returns whatever writeValue stored, so a null card type comes back as null and
        // a value of 3 comes back as Integer 3. The cast is safe in both cases.
        this.patCardType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read as primitives, so these two ids can never be null; an unset id travels as 0.
        this.patId = in.readLong();
        this.pcId = in.readLong();
        this.psvFlag = in.readString();
        this.verifyFlag = in.readString();
        this.phoneNo =in.readString();
        this.psvTime =in.readString();
        this.peStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.reStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.beStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Every field goes into the parcel whether or not it has been
     * set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessPatId);
        dest.writeString(this.canDefaultFlag);
        dest.writeString(this.defaultFlag);
        dest.writeString(this.patCardName);
        dest.writeString(this.patCardNo);
        // The Integer fields use writeValue rather than writeInt because writeValue also records
        // null. writeInt would need an unboxed int and would fail when the field is null.
        dest.writeValue(this.patCardType);
        dest.writeLong(this.patId);
        dest.writeLong(this.pcId);
        dest.writeString(this.psvFlag);
        dest.writeString(this.verifyFlag);
        dest.writeString(this.phoneNo);
        dest.writeString(this.psvTime);
        dest.writeValue(this.peStatus);
        dest.writeValue(this.reStatus);
        dest.writeValue(this.beStatus);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a PatientCardListRes from a
     * Parcel, so the field must keep that name and stay public and static.
     */
    public static Parcelable.Creator<PatientCardListRes> CREATOR = new PatientCardListResCreator();
}

/*
 * A check-reservation project item that Android can pass between components inside a Parcel.
 * writeToParcel flattens the fields and the Parcel constructor reads them back, so the two must
 * list the fields in exactly the same order. CREATOR hands that constructor to the platform. Boxed
 * numbers go through writeValue/readValue so that a null survives the trip, and strings use
 * writeString/readString, which also carry null.
 */
package com.wellebex.netbus.v1.response.checkreservation;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckReservationProjectListRes implements Parcelable {
    private Long itemId;
    private Integer itemType;
    private String itemTypeText;
    private String bodyPart;
    private String itemDescribe;
    private String accessItemId;
    private String notice;
    private String billTime;
    private String billDept;
    private String billDoc;
    private String recommendCheckDate;// 推荐执行日期
    private String recommendCheckAddr;// 推荐执行地址

    private Integer schShowType;// 当前医院是否显示排班，1 显示排班， 0 不显示排班
    private String mergeFlag; // 检查预约标识 1表示合并

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeText() {
        return itemTypeText;
    }

    public void setItemTypeText(String itemTypeText) {
        this.itemTypeText = itemTypeText;
    }

    public String getItemDescribe() {
        return itemDescribe;
    }

    public void setItemDescribe(String itemDescribe) {
        this.itemDescribe = itemDescribe;
    }

    public String getBodyPart() {
        return bodyPart;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public String getAccessItemId() {
        return accessItemId;
    }

    public void setAccessItemId(String accessItemId) {
        this.accessItemId = accessItemId;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getBillDept() {
        return billDept;
    }

    public void setBillDept(String billDept) {
        this.billDept = billDept;
    }

    public String getBillDoc() {
        return billDoc;
    }

    public void setBillDoc(String billDoc) {
        this.billDoc = billDoc;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getRecommendCheckDate() {
        return recommendCheckDate;
    }

    public void setRecommendCheckDate(String recommendCheckDate) {
        this.recommendCheckDate = recommendCheckDate;
    }

    public String getRecommendCheckAddr() {
        return recommendCheckAddr;
    }

    public void setRecommendCheckAddr(String recommendCheckAddr) {
        this.recommendCheckAddr = recommendCheckAddr;
    }

    public Integer getSchShowType() {
        return schShowType;
    }

    public void setSchShowType(Integer schShowType) {
        this.schShowType = schShowType;
    }

    public String getMergeFlag() {
        return mergeFlag;
    }

    public void setMergeFlag(String mergeFlag) {
        this.mergeFlag = mergeFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the wire format: itemId, bodyPart, itemDescribe, notice, itemType,
        // schShowType, then the eight strings in the array below. Reordering or inserting a field
        // without changing the constructor the same way shifts every later read.
        dest.writeValue(itemId);
        dest.writeString(bodyPart);
        dest.writeString(itemDescribe);
        dest.writeString(notice);
        dest.writeValue(itemType);
        dest.writeValue(schShowType);
        // The array fixes the write order of the trailing strings, and it matches the readString
        // calls from itemTypeText through mergeFlag in the constructor.
        for (String s : new String[]{itemTypeText, accessItemId, billTime, billDept, billDoc, recommendCheckDate, recommendCheckAddr, mergeFlag}) dest.writeString(s);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The casts rely on the values having
     * been written as Long and Integer, or as null.
     */
    public CheckReservationProjectListRes(Parcel in) {
        // readValue gives back null when a null was written, so the boxed fields can still be null
        // after unparcelling.
        itemId = (Long) in.readValue(Long.class.getClassLoader());
        bodyPart = in.readString();
        itemDescribe = in.readString();
        notice = in.readString();
        itemType = (Integer) in.readValue(Integer.class.getClassLoader());
        schShowType = (Integer) in.readValue(Integer.class.getClassLoader());
        itemTypeText = in.readString();
        accessItemId = in.readString();
        billTime = in.readString();
        billDept = in.readString();
        billDoc = in.readString();
        recommendCheckDate = in.readString();
        recommendCheckAddr = in.readString();
        mergeFlag = in.readString();
    }

    /**
     * Leaves every field null; values are then supplied through the setters.
     */
    public CheckReservationProjectListRes() {

    }

    /**
     * The platform looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static Creator<CheckReservationProjectListRes> CREATOR = new CheckReservationProjectListResCreator();


}

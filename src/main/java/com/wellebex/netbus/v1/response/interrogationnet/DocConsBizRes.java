/*
 * Holds one doctor service entry, a price and eight string fields, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair. The
 * writer lays out a double followed by eight strings, and the reader must take them back in the
 * same order and with the same types. DocConsBizResCreator calls the protected constructor when a
 * Parcel is turned back into objects, for example through the CREATOR field that
 * InterrogationnetDocListRes uses for its list.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class DocConsBizRes implements Parcelable{

    /**
     * consTypeName : 普通服务类型名称
     * consTypeDesc : 医生简介
     * dcbId : 医生服务id
     * dcbStatus : 医生服务状态，Y-激活；N-未激活；D-删除
     */

    private double consPrice;
    private String consTypeName;
    private String consTypeDesc;
    private String dcbId;
    private String dcbStatus;
    private String activateTime;
    private String inactivateTime;
    private String consType;
    private String docDcbStatus;

    // 注册本类的 native 方法，须在创建 CREATOR 之前执行
    static {
        fixHelper.fixfunc(new int[]{7480, 7481});
    }

    public double getConsPrice() {
        return consPrice;
    }

    public void setConsPrice(double consPrice) {
        this.consPrice = consPrice;
    }

    public String getConsTypeDesc() {
        return consTypeDesc;
    }

    public void setConsTypeDesc(String consTypeDesc) {
        this.consTypeDesc = consTypeDesc;
    }

    public String getConsTypeName() {
        return consTypeName;
    }

    public void setConsTypeName(String consTypeName) {
        this.consTypeName = consTypeName;
    }

    public String getDcbId() {
        return dcbId;
    }

    public void setDcbId(String dcbId) {
        this.dcbId = dcbId;
    }

    public String getDcbStatus() {
        return dcbStatus;
    }

    public void setDcbStatus(String dcbStatus) {
        this.dcbStatus = dcbStatus;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getInactivateTime() {
        return inactivateTime;
    }

    public void setInactivateTime(String inactivateTime) {
        this.inactivateTime = inactivateTime;
    }

    public String getConsType() {
        return consType;
    }

    public void setConsType(String consType) {
        this.consType = consType;
    }

    public String getDocDcbStatus() {
        return docDcbStatus;
    }

    public void setDocDcbStatus(String docDcbStatus) {
        this.docDcbStatus = docDcbStatus;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 次序与 DocConsBizRes(Parcel) 读取的一致
        dest.writeDouble(consPrice);
        // consType goes second here although it is declared later; the order that matters is the
        // one the Parcel constructor reads, not the field declaration order.
        dest.writeString(consType);
        dest.writeString(consTypeName);
        dest.writeString(consTypeDesc);
        dest.writeString(dcbId);
        dest.writeString(dcbStatus);
        dest.writeString(activateTime);
        dest.writeString(inactivateTime);
        dest.writeString(docDcbStatus);
    }

    /**
     * Used when building the object field by field; consPrice starts at 0.0 and every string at
     * null.
     */
    public DocConsBizRes() {
    }

    /**
     * Protected, yet reachable from DocConsBizResCreator because protected members are visible
     * within the same package.
     */
    protected DocConsBizRes(Parcel in) {
        this.consPrice = in.readDouble();
        this.consType = in.readString();
        this.consTypeName = in.readString();
        this.consTypeDesc = in.readString();
        this.dcbId = in.readString();
        this.dcbStatus = in.readString();
        this.activateTime = in.readString();
        this.inactivateTime = in.readString();
        this.docDcbStatus = in.readString();
    }

    /**
     * Android locates this public static field by name when it rebuilds the object from a Parcel.
     */
    public static Creator<DocConsBizRes> CREATOR = new DocConsBizResCreator();
}

/*
 * Holds a doctor's detail record of seventeen long, int and String fields and makes it a
 * Parcelable. writeToParcel writes every field in a fixed sequence, and the Parcel constructor
 * reads them back in that sequence with matching types. A long read where an int was written would
 * shift every later field. InterrogationnetDocListRes extends this class and appends its own
 * fields right after this class's block, so the subclass depends on this block's length and order.
 * DocDetailResCreator builds instances from a Parcel through the protected constructor.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * 医生信息详情
 */

public class DocDetailRes implements Parcelable{
    /**
     * Numeric ids and counts are primitives, so a value never set reads as 0 and cannot be told
     * apart from a real 0.
     */
    private long docId;
    private String docName;
    private String headPhoto;
    private String titleShown;
    private int mediLevel;
    private String mediLevelName;
    private int isExpert;
    private String goodAt;
    private long sectId;
    private String sectName;
    private long hosId;
    private String hosName;
    private int regCount;
    private int oltCount;
    private int likeNum;
    private int totalConsCount;
    private String docBizBitStatus;

    // 注册本类的 native 方法，须在创建 CREATOR 之前执行
    static {
        fixHelper.fixfunc(new int[]{10355, 10356});
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

    public int getMediLevel() {
        return mediLevel;
    }

    public void setMediLevel(int mediLevel) {
        this.mediLevel = mediLevel;
    }

    public String getMediLevelName() {
        return mediLevelName;
    }

    public void setMediLevelName(String mediLevelName) {
        this.mediLevelName = mediLevelName;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public long getSectId() {
        return sectId;
    }

    public void setSectId(long sectId) {
        this.sectId = sectId;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public long getHosId() {
        return hosId;
    }

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public int getRegCount() {
        return regCount;
    }

    public void setRegCount(int regCount) {
        this.regCount = regCount;
    }

    public int getOltCount() {
        return oltCount;
    }

    public void setOltCount(int oltCount) {
        this.oltCount = oltCount;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getTotalConsCount() {
        return totalConsCount;
    }

    public void setTotalConsCount(int totalConsCount) {
        this.totalConsCount = totalConsCount;
    }

    public String getDocBizBitStatus() {
        return docBizBitStatus;
    }

    public void setDocBizBitStatus(String docBizBitStatus) {
        this.docBizBitStatus = docBizBitStatus;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 次序与 DocDetailRes(Parcel) 读取的一致
        dest.writeLong(docId);
        // After docId come three strings, then int, string, int, string, long, string, long,
        // string, four ints and a final string; the constructor below mirrors this exactly.
        dest.writeString(docName);
        dest.writeString(headPhoto);
        dest.writeString(titleShown);
        dest.writeInt(mediLevel);
        dest.writeString(mediLevelName);
        dest.writeInt(isExpert);
        dest.writeString(goodAt);
        dest.writeLong(sectId);
        dest.writeString(sectName);
        dest.writeLong(hosId);
        dest.writeString(hosName);
        dest.writeInt(regCount);
        dest.writeInt(oltCount);
        dest.writeInt(likeNum);
        dest.writeInt(totalConsCount);
        dest.writeString(docBizBitStatus);
    }

    /**
     * Leaves longs and ints at 0 and strings at null until setters run.
     */
    public DocDetailRes() {
    }

    /**
     * Protected so the subclass can call super(in) to consume this class's block before reading
     * its own fields; DocDetailResCreator reaches it through package access.
     */
    protected DocDetailRes(Parcel in) {
        this.docId = in.readLong();
        this.docName = in.readString();
        this.headPhoto = in.readString();
        this.titleShown = in.readString();
        this.mediLevel = in.readInt();
        this.mediLevelName = in.readString();
        this.isExpert = in.readInt();
        this.goodAt = in.readString();
        this.sectId = in.readLong();
        this.sectName = in.readString();
        this.hosId = in.readLong();
        this.hosName = in.readString();
        this.regCount = in.readInt();
        this.oltCount = in.readInt();
        this.likeNum = in.readInt();
        this.totalConsCount = in.readInt();
        // Read last, matching the last write; any field added to the class must be inserted at the
        // same position in both methods.
        this.docBizBitStatus = in.readString();
    }

    /**
     * The subclass declares its own CREATOR, which hides this one, so lookups on the subclass get
     * the subclass creator rather than this one.
     */
    public static Creator<DocDetailRes> CREATOR = new DocDetailResCreator();
}

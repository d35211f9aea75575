/*
 * Extends the doctor detail record with a rating, a status, two department id/name pairs and a
 * list of DocConsBizRes service entries, and parcels them. writeToParcel first lets DocDetailRes
 * write its block and then appends these fields. The Parcel constructor calls super(in) to consume
 * that block before reading its own fields, so both sides stay aligned.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

import java.util.List;

public class InterrogationnetDocListRes extends DocDetailRes implements Parcelable{

    /**
     * 对该医生的评价星级
     */
    private Double oltStar;

    /**
     * 医生整体服务状态，Y-激活；N-未激活；D-删除
     */
    private String dcbStatus;

    /**
     * 科室id
     */
    private Long conSectId1;

    /**
     * 科室id
     */
    private Long conSectId2;

    /**
     * 科室名称
     */
    private String conSectName1;

    /**
     * 次级科室名称
     */
    private String conSectName2;

    private List<DocConsBizRes> consBizs;

    // 注册本类的 native 方法，须在创建 CREATOR 之前执行
    static {
        fixHelper.fixfunc(new int[]{1288, 1289});
    }

    public Double getOltStar() {
        return oltStar;
    }

    public void setOltStar(Double oltStar) {
        this.oltStar = oltStar;
    }

    public String getDcbStatus() {
        return dcbStatus;
    }

    public void setDcbStatus(String dcbStatus) {
        this.dcbStatus = dcbStatus;
    }

    public Long getConSectId1() {
        return conSectId1;
    }

    public void setConSectId1(Long conSectId1) {
        this.conSectId1 = conSectId1;
    }

    public Long getConSectId2() {
        return conSectId2;
    }

    public void setConSectId2(Long conSectId2) {
        this.conSectId2 = conSectId2;
    }

    public String getConSectName1() {
        return conSectName1;
    }

    public void setConSectName1(String conSectName1) {
        this.conSectName1 = conSectName1;
    }

    public String getConSectName2() {
        return conSectName2;
    }

    public void setConSectName2(String conSectName2) {
        this.conSectName2 = conSectName2;
    }

    public List<DocConsBizRes> getConsBizs() {
        return consBizs;
    }

    public void setConsBizs(List<DocConsBizRes> consBizs) {
        this.consBizs = consBizs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 次序与 InterrogationnetDocListRes(Parcel) 读取的一致
        super.writeToParcel(dest, flags);
        // A null rating or department id is written as 0, and the constructor reads it back boxed,
        // so after a round trip null becomes 0.0 or 0, not null.
        dest.writeDouble(oltStar == null ? 0 : oltStar);
        dest.writeString(dcbStatus);
        dest.writeLong(conSectId1 == null ? 0 : conSectId1);
        dest.writeLong(conSectId2 == null ? 0 : conSectId2);
        dest.writeString(conSectName1);
        dest.writeString(conSectName2);
        // writeTypedList writes each element through DocConsBizRes.writeToParcel; a null list is
        // written as -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(consBizs);
    }

    public InterrogationnetDocListRes() {
    }

    protected InterrogationnetDocListRes(Parcel in) {
        super(in);
        this.oltStar = in.readDouble();
        this.dcbStatus = in.readString();
        this.conSectId1 = in.readLong();
        this.conSectId2 = in.readLong();
        this.conSectName1 = in.readString();
        this.conSectName2 = in.readString();
        // DocConsBizRes.CREATOR rebuilds each element, so this line depends on DocConsBizRes
        // reading back exactly what it wrote.
        this.consBizs = in.createTypedArrayList(DocConsBizRes.CREATOR);
    }

    /**
     * Hides the inherited CREATOR, so Parcel lookups on this class yield the subclass and read the
     * appended fields.
     */
    public static Creator<InterrogationnetDocListRes> CREATOR = new InterrogationnetDocListResCreator();
}

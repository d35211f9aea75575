/*
 * Holds one entry of a hospital department list and turns a list of such entries into display
 * names. The two-argument constructor fills only sectId and sectName, leaving hosId and hosDistId
 * at 0 and sectAddr null. parseData reads only sectName from each entry.
 */
package com.wellebex.netbus.v1.response.hos;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院科室列表返回信息
 */
public class HosOffListRes {
    /**
     * 科室ID
     */
    private long sectId;
    /**
     * 科室名
     */
    private String sectName;
    /**
     * 医院ID
     */
    private long hosId;
    /**
     * 院区ID
     */
    private long hosDistId;
	/**
	 *科室所在位置
	 */
    private String sectAddr;

    // 注册本类的 native 方法
    static {
        fixHelper.fixfunc(new int[]{3810, 1});
    }

    public HosOffListRes() {}

    public HosOffListRes(long sectId, String sectName) {
        this.sectId = sectId;
        this.sectName = sectName;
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

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }

	public String getSectAddr() {
		return sectAddr;
	}

	public void setSectAddr(String sectAddr) {
		this.sectAddr = sectAddr;
	}

	/**
	 * Builds a new list of names in input order: for entries named A and B it returns [A, B]. A
	 * null input list yields an empty list rather than null. A null element makes getSectName
	 * throw NullPointerException, and a null name is added as null.
	 */
	public static ArrayList<String> parseData(List<HosOffListRes> hosOffListRes){
		ArrayList<String>list=new ArrayList<>();
		if(hosOffListRes!=null){
			for (int i=0;i<hosOffListRes.size();i++){
				list.add(hosOffListRes.get(i).getSectName());
			}
		}
		return list;
	}

	@Override
	public String toString() {
		return "HosOffListRes [sectId=" + sectId + ", sectName=" + sectName + ", hosId=" + hosId + ", hosDistId=" + hosDistId + ", sectAddr=" + sectAddr + "]";
	}
}

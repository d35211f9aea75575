package com.wellebex.netbus.v1.response.hos;

/**
 * 
 * explain：添加关注信息 <br>
 * 
 */
public class HosDocFollowRes {

	/**
	 * 标识，true：已关注，false:未关注
	 */
	private boolean ifShoreUp ;
	
	/**
	 * 当前医生被收藏个数
	 */
	private int storeupNum;

	/**
	 * 获取ifShoreUp
	 * @return true：已关注，false:未关注
	 */
	public boolean isIfShoreUp() {
		return ifShoreUp;
	}

	/**
	 * 设置ifShoreUp
	 * @param ifShoreUp true：已关注，false:未关注
	 */
	public void setIfShoreUp(boolean ifShoreUp) {
		this.ifShoreUp = ifShoreUp;
	}

	/**
	 * 获取storeupNum
	 * @return 当前医生被收藏个数
	 */
	public int getStoreupNum() {
		return storeupNum;
	}
	
	/**
	 * 设置storeupNum
	 * @param storeupNum 当前医生被收藏个数
	 */
	public void setStoreupNum(int storeupNum) {
		this.storeupNum = storeupNum;
	}

	/**
	 * 转化为String类型
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("ifShoreUp = ").append(ifShoreUp).append("\n");
		sb.append("storeupNum = ").append(storeupNum).append("\n");
		return sb.toString();
	}
	
}

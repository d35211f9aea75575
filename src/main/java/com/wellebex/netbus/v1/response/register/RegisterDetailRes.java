/*
 * Holds the full detail of one registration order: schedule and slot, patient and card, hospital
 * district, department and doctor, ticket-taking data, a fee breakdown, payment window and status
 * codes. Identifiers are primitive long and read 0 when unset. Numeric status codes and amounts
 * use wrappers and stay null. Every accessor is a plain field read or write except getHosDiscount,
 * which filters the stored text and returns null unless it parses to a positive number.
 */
package com.wellebex.netbus.v1.response.register;

/**
 * 挂号详情
 */
public class RegisterDetailRes {
	private String titleShown;// 挂号单标题
	/**
	 * An Integer, so null is possible besides 0 and 1; a comparison such as isExpert == 1 throws
	 * NullPointerException on null unless null is checked first.
	 */
	private Integer isExpert;// 是否是专家号 0否 1是
	private Integer expiredStatus;// 就诊状态 0未就诊 1就诊中 2已就诊 -2已过期
	private Integer regStatus;// 挂号状态 挂号单状态 -1预约失败，0-预约挂号，1-取消预约挂号，2-有号，3-约满，4-停诊，5-退号，6-爽约
	/**
	 * Primitive long, as are schId, hosDistId, deptId, docId and patId, so these default to 0 and
	 * cannot mark an absent value the way the Integer and Long fields can.
	 */
	private long regId;// 挂号记录
	private String accessRegId;// 第三方挂号订单Id，用于与其他业务发生关联
	private Integer regType;// 挂号类型 1:当日挂号 2:预约挂号 3:智能分诊预约
	private long schId;// 排班标识
	private String accessSchId;// 第三方排班标识
	private String dayType;// 时段 如上午 中午 下午
	private String expectDate;// 就诊日期 如:2017.09.01
	private String expectStime;// 开始时间 如09:00
	private String expectEtime;// 结束时间 如10:00
	private String expectAddr;// 就诊地点
	private String waitAddr;// 候诊地点
	private String patName;// 就诊人姓名
	private String patCardNo;// 就诊卡号
	private String patCardName;// 就诊卡名匹配字段：卡类型 -卡号 共4位
	private String idCardNo;// 身份证号
	private String phoneNo;// 手机号
	private long hosDistId;// 院区标识
	private String hosDistName;// 院区名称
	private long deptId;// 科室标识
	private String deptName;// 科室名称
	private long docId;// 就诊医生标识
	private String docName;// 就诊医生名称
	private String takeDate;// 取号时间 如2017.09.01 15:00
	private String takeIndexStr;// 取号 带加密校验问题的序列号
	private String takePassword;// 取号密码
	/**
	 * Held as text here, while RegisterListRes holds cost as a Double, so a value moved between
	 * the two classes needs an explicit conversion.
	 */
	private String cost;// 医保报销提示/医保比例
	private Double otherFee;// 其他费用
	private String otherFeeText;// 其他费用提示
 	/**
 	 * The fee fields mix types: regFee, serviceFee, otherFee and the two heal amounts are Double,
 	 * while primeCost, hosDiscount, platformFee and healFee are strings. No code in this class
 	 * sums or compares them.
 	 */
 	private Double regFee;// 挂号费
	private Double serviceFee;// 服务费
	private String primeCost;// 标准诊疗费用 详细收费明细调用获取订单收费明细	
	/**
	 * Stored exactly as received; the positive-value filter lives in getHosDiscount, not here, so
	 * setHosDiscount accepts any string including null.
	 */
	private String hosDiscount;// 院区优惠 不大于0时不展示	
	private String platformFee;// 平台费用	
	private String healFee;// 医保减免 -1时不展示	
	private Double healGzzfFee;// 单独处理的医保金额	
	private Double healTcbxFee;// 单独处理的医保金额	
	/**
	 * Both amounts are wrappers that stay null until set; nothing here derives them from the fee
	 * fields above.
	 */
	private Double actualPayAmount;
	private Double canRefundFee;
	private String distAddr;// 院区地址  展示挂号详情时 增加院区地址信息
	private String createTime;// 挂号时间 如2017.09.01 15:00
	private String cancleTime;// 挂号取消时间，若没有则为“” 如2017.09.03 12:00
	private String clinicRoom;// 就诊诊室
	private String havaComment;// 是否已经评价
	private String accessHandleRemark;// 挂号结果描述
	private String regText;// 挂号描述 ，如：预约挂号,预约挂号失败
	private String payAbleStartTime;// 支付开始时间 格式yyyy-MM-dd HH:mm
									// ：当前时间小于就诊时间range的start
	private Long payCountDown;// 待缴费的倒计时时间 单位毫秒 时间到返回-1
	private Long pcId;// 自助机记录号

	public Double getHealGzzfFee() {
		return healGzzfFee;
	}

	public void setHealGzzfFee(Double healGzzfFee) {
		this.healGzzfFee = healGzzfFee;
	}

	public Double getHealTcbxFee() {
		return healTcbxFee;
	}

	public void setHealTcbxFee(Double healTcbxFee) {
		this.healTcbxFee = healTcbxFee;
	}

	public Long getPcId() {
		return pcId;
	}

	public void setPcId(Long pcId) {
		this.pcId = pcId;
	}
	
	public long getPatId() {
		return patId;
	}

	public void setPatId(long patId) {
		this.patId = patId;
	}

	/**
	 * Declared after its accessors, which Java allows; like the other ids it defaults to 0.
	 */
	private long patId;
	
	public long getRegId() {
		return regId;
	}

	public void setRegId(long regId) {
		this.regId = regId;
	}

	public String getAccessRegId() {
		return accessRegId;
	}

	public void setAccessRegId(String accessRegId) {
		this.accessRegId = accessRegId;
	}

	public Integer getRegStatus() {
		return regStatus;
	}

	public void setRegStatus(Integer regStatus) {
		this.regStatus = regStatus;
	}

	public String getExpectDate() {
		return expectDate;
	}

	public void setExpectDate(String expectDate) {
		this.expectDate = expectDate;
	}

	public String getExpectStime() {
		return expectStime;
	}

	public void setExpectStime(String expectStime) {
		this.expectStime = expectStime;
	}

	public String getExpectEtime() {
		return expectEtime;
	}

	public void setExpectEtime(String expectEtime) {
		this.expectEtime = expectEtime;
	}

	public String getExpectAddr() {
		return expectAddr;
	}

	public void setExpectAddr(String expectAddr) {
		this.expectAddr = expectAddr;
	}

	public String getCancleTime() {
		return cancleTime;
	}

	public void setCancleTime(String cancleTime) {
		this.cancleTime = cancleTime;
	}

	public String getTakeDate() {
		return takeDate;
	}

	public void setTakeDate(String takeDate) {
		this.takeDate = takeDate;
	}

	public String getTakePassword() {
		return takePassword;
	}

	public void setTakePassword(String takePassword) {
		this.takePassword = takePassword;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public Double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}

	public Double getRegFee() {
		return regFee;
	}

	public void setRegFee(Double regFee) {
		this.regFee = regFee;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public long getSchId() {
		return schId;
	}

	public void setSchId(long schId) {
		this.schId = schId;
	}

	public String getAccessSchId() {
		return accessSchId;
	}

	public void setAccessSchId(String accessSchId) {
		this.accessSchId = accessSchId;
	}

	public String getDayType() {
		return dayType;
	}

	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	public String getPatName() {
		return patName;
	}

	public void setPatName(String patName) {
		this.patName = patName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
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

	public long getHosDistId() {
		return hosDistId;
	}

	public void setHosDistId(long hosDistId) {
		this.hosDistId = hosDistId;
	}

	public String getHosDistName() {
		return hosDistName;
	}

	public void setHosDistName(String hosDistName) {
		this.hosDistName = hosDistName;
	}

	public long getDeptId() {
		return deptId;
	}

	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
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

	public String getWaitAddr() {
		return waitAddr;
	}

	public void setWaitAddr(String waitAddr) {
		this.waitAddr = waitAddr;
	}

	public Integer getExpiredStatus() {
		return expiredStatus;
	}

	public void setExpiredStatus(Integer expiredStatus) {
		this.expiredStatus = expiredStatus;
	}

	public Integer getRegType() {
		return regType;
	}

	public void setRegType(Integer regType) {
		this.regType = regType;
	}

	public String getTitleShown() {
		return titleShown;
	}

	public void setTitleShown(String titleShown) {
		this.titleShown = titleShown;
	}

	public Long getPayCountDown() {
		return payCountDown;
	}

	public void setPayCountDown(Long payCountDown) {
		this.payCountDown = payCountDown;
	}

	public String getTakeIndexStr() {
		return takeIndexStr;
	}

	public void setTakeIndexStr(String takeIndexStr) {
		this.takeIndexStr = takeIndexStr;
	}

	public String getRegText() {
		return regText;
	}

	public void setRegText(String regText) {
		this.regText = regText;
	}

	public String getPayAbleStartTime() {
		return payAbleStartTime;
	}

	public void setPayAbleStartTime(String payAbleStartTime) {
		this.payAbleStartTime = payAbleStartTime;
	}

	public String getAccessHandleRemark() {
		return accessHandleRemark;
	}

	public void setAccessHandleRemark(String accessHandleRemark) {
		this.accessHandleRemark = accessHandleRemark;
	}

	public String getHavaComment() {
		return havaComment;
	}

	public void setHavaComment(String havaComment) {
		this.havaComment = havaComment;
	}

    public String getClinicRoom() {
        return clinicRoom;
    }

    public void setClinicRoom(String clinicRoom) {
        this.clinicRoom = clinicRoom;
    }

	public String getPrimeCost() {
		return primeCost;
	}

	public void setPrimeCost(String primeCost) {
		this.primeCost = primeCost;
	}

	// 仅当优惠金额可解析且大于0时返回，否则返回null
	public String getHosDiscount() {
		String result = null;
		try {
			// Double.valueOf throws NullPointerException on null and NumberFormatException on
			// non-numeric text, and both are caught below. It also accepts surrounding whitespace,
			// so " 5 " passes. Examples: "5.5" gives "5.5"; "0", "-2" and "NaN" fail the > 0 test
			// and give null.
			if(Double.valueOf(hosDiscount)>0){
				// Returns the original string, not the parsed number, so text such as "5.50" or "
				// 5 " comes back unchanged and untrimmed.
				result = hosDiscount;
			}
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Because the getter filters, a set followed by a get can differ: setHosDiscount("0") then
	 * getHosDiscount() gives null. Copying this object through its getters therefore drops
	 * non-positive or unparsable discounts.
	 */
	public void setHosDiscount(String hosDiscount) {
		this.hosDiscount = hosDiscount;
	}

	public String getPlatformFee() {
		return platformFee;
	}

	public void setPlatformFee(String platformFee) {
		this.platformFee = platformFee;
	}

	public String getHealFee() {
		return healFee;
	}

	public void setHealFee(String healFee) {
		this.healFee = healFee;
	}

	public Integer getIsExpert() {
		return isExpert;
	}

	public void setIsExpert(Integer isExpert) {
		this.isExpert = isExpert;
	}

	public Double getActualPayAmount() {
		return actualPayAmount;
	}

	public void setActualPayAmount(Double actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

	public Double getCanRefundFee() {
		return canRefundFee;
	}

	public void setCanRefundFee(Double canRefundFee) {
		this.canRefundFee = canRefundFee;
	}

	public String getDistAddr() {
		return distAddr;
	}

	public void setDistAddr(String distAddr) {
		this.distAddr = distAddr;
	}

	public Double getOtherFee() {
		return otherFee;
	}

	public void setOtherFee(Double otherFee) {
		this.otherFee = otherFee;
	}

	public String getOtherFeeText() {
		return otherFeeText;
	}

	public void setOtherFeeText(String otherFeeText) {
		this.otherFeeText = otherFeeText;
	}
	
	
}

/*
 * Holds the outcome of a registration submission as a plain bean: patient and card data,
 * organization, department and doctor ids and names, schedule and registration ids, visit time and
 * place, status codes and a set of fee amounts. Each field is private and has a getter/setter pair
 * that stores and returns the value unchanged, except getHosDiscount, which filters its field. The
 * numeric ids are primitive long and start at 0, while every other field is a reference type that
 * starts as null. Fees are split between Double and String fields, so combining them needs
 * conversion.
 */
package com.wellebex.netbus.v1.response.register;

/**
 * No constructor is declared, so only the default no-argument one exists and every field is filled
 * one setter at a time.
 */
public class RegisterSubmitRes {

    /** 付款截止时间 */
    private Long payCountDown;

    /** 可付款时间 */
    private String payAbleStartTime;
    /** 过期状态 */
    private Integer expiredStatus;

    /** 人员证件ID */
    private String patCardNo;

    /** 组织机构ID */
    private long hosDistId;

    /** 组织机构名称 */
    private String hosDistName;

    /** 科室ID */
    private long deptId;

    /** 科室名称 */
    private String deptName;

    /** 医生ID */
    private long docId;

    /** 医生名称 */
    private String docName;

    /**
     * Held as a String, so no date format is enforced here; whatever text is set is returned as
     * is.
     */
    private String createTime;

    /** 总费用 */
    private String cost;

    /** 挂号费用 */
    private Double regFee;

    /** 医事服务费 */
    private Double serviceFee;

    private String patCardName;

    private String titleShown;

    /** 是否专家 0：否，1：是 */
    private Integer isExpert;

    /** 人员姓名 */
    private String patName;

    /** 取号日期 */
    private String takeDate;

    /** 接收方排版id(扣费时) */
    private String accessSchId;

    /** 安排信息Id */
    private long schId;

    /** 挂号信息Id */
    private long regId;

    /** 是否评价 */
    private String havaComment;

    /** 就诊序号 */
    private String takeIndexStr;

    /** 等待地点 */
    private String waitAddr;

    /** 取号密码 */
    private String takePassword;

    /** 证件号 */
    private String idCardNo;

    /**
     * Text, not a number, so any code in it must be compared with equals against a string.
     */
    private String dayType;

    /** 全部自费金额 */
    private String selfFee;

    /** 医保个账支付金额 */
    private String healFee;

    /** 10 待支付 20 预约成功 21预约失败或全额退款 30 已取号 40 已退号 41退号失败 */
    private Integer regStatus;

    /** 挂号订单号(先付费时) */
    private String regText;

    /**
     * healTcbxFee and healGzzfFee are Double while healFee is a String, so summing them requires
     * parsing healFee first.
     */
    private Double healTcbxFee;

    private Double healGzzfFee;

    private String clinicRoom;

    private String cancleTime;

    /**
     * expectDate, expectStime and expectEtime are plain text; nothing here checks their format or
     * that the start time precedes the end time.
     */
    private String expectDate;

    private String expectStime;

    private String expectEtime;

    /**
     * Double, unlike cost and selfFee, which are Strings; this class never derives it from the
     * other fee fields.
     */
    private Double actualPayAmount;




    /** 预约中断告知文案 */
    private String accessHandleRemark;

    /** 可退号费用 */
    private String canRefundFee;

    /** 预约地点 */
    private String expectAddr;

    public Double getHealTcbxFee() {
		return healTcbxFee;
	}

	public void setHealTcbxFee(Double healTcbxFee) {
		this.healTcbxFee = healTcbxFee;
	}

	public Double getHealGzzfFee() {
		return healGzzfFee;
	}

	public void setHealGzzfFee(Double healGzzfFee) {
		this.healGzzfFee = healGzzfFee;
	}

	/**
	 * patId is declared further down among the methods; Java instance fields are visible to every
	 * method regardless of order, and like the other long ids it reads 0 until set.
	 */
	public long getPatId() {
		return patId;
	}

	public void setPatId(long patId) {
		this.patId = patId;
	}

	/**
	 * Returns 0 when never set, so a real id of 0 and a missing one look the same to callers.
	 */
	public long getRegId() {
		return regId;
	}

	public void setRegId(long regId) {
		this.regId = regId;
	}

	/**
	 * Null until set; a caller that unboxes it, for example in a switch or an int assignment, gets
	 * a NullPointerException.
	 */
	public Integer getRegStatus() {
		return regStatus;
	}

	public void setRegStatus(Integer regStatus) {
		this.regStatus = regStatus;
	}

	public String getRegText() {
		return regText;
	}

	public void setRegText(String regText) {
		this.regText = regText;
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

	public String getTakeIndexStr() {
		return takeIndexStr;
	}

	public void setTakeIndexStr(String takeIndexStr) {
		this.takeIndexStr = takeIndexStr;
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

	/** 人员ID */
    private long patId;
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

	/**
	 * phoneNo is declared just below this pair, which Java allows for instance fields.
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

    //手机号  
    private String  phoneNo;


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

	public Integer getIsExpert() {
		return isExpert;
	}

	public void setIsExpert(Integer isExpert) {
		this.isExpert = isExpert;
	}

	public String getTitleShown() {
		return titleShown;
	}

	public void setTitleShown(String titleShown) {
		this.titleShown = titleShown;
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

    /**
     * Boxed Long, so null until set; assigning it to a long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getPayCountDown() {
        return payCountDown;
    }

    public void setPayCountDown(Long payCountDown) {
        this.payCountDown = payCountDown;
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

    /**
     * Another String amount, like cost; nothing here relates the two.
     */
    private String primeCost;

    // Returns the discount only when it parses as a positive number, otherwise null
    public String getHosDiscount() {
        // Starts as null so that any failed parse or non-positive value leaves null as the result.
        String bol = null;
        try {
            // Double.valueOf trims surrounding whitespace and throws NumberFormatException for
            // text like "abc" and NullPointerException for a null field; both land in the catch
            // below, so the getter yields null. For "0.95" the test passes; "0", "-1" and "NaN"
            // fail it, since NaN > 0 is false.
            if (Double.valueOf(hosDiscount) > 0) {
                // The stored string is returned as is, not the parsed number, so " 8.5 " keeps its
                // spaces and "1e1" stays in that form.
                bol = this.hosDiscount;
            }
        } catch (Exception e) {

        }
        return bol;
    }

    /**
     * No check on set; a non-numeric value is kept and simply read back as null by getHosDiscount.
     */
    public void setHosDiscount(String hosDiscount) {
        this.hosDiscount = hosDiscount;
    }

    /**
     * Stored exactly as set; only getHosDiscount filters it, so the field itself may hold null,
     * non-numeric or non-positive text.
     */
    private String hosDiscount;

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
    }

    private String platformFee;

    public String getHealFee() {
        return healFee;
    }

    public void setHealFee(String healFee) {
        this.healFee = healFee;
    }

    public String getSelfFee() {
        return selfFee;
    }

    public void setSelfFee(String selfFee) {
        this.selfFee = selfFee;
    }
    public String getCanRefundFee() {
        return canRefundFee;
    }

    public void setCanRefundFee(String canRefundFee) {
        this.canRefundFee = canRefundFee;
    }

    public Double getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(Double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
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

    /** 其他项目费用 */
    private Double otherFee;

    /** 其他项目类别描述 */
    private String otherFeeText;
}

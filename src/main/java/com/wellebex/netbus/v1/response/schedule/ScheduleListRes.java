/*
 * Describes one schedule entry in a list: hospital, branch, department, doctor, time slot,
 * remaining numbers and fees, as a mutable bean with getter and setter pairs. Every accessor
 * passes its field through unchanged except getHosDiscount, which parses the stored discount text
 * and hides any value that is not a positive number. Ids are primitive longs, counts and codes are
 * nullable Integers, two fees are Doubles and the price texts are Strings, so callers handle a
 * missing value differently for each kind.
 */
package com.wellebex.netbus.v1.response.schedule;

public class ScheduleListRes {

	/**
	 * Primitive long ids such as schId read as 0 when never set, whereas the boxed Integer and
	 * Double fields read as null.
	 */
	private long schId;
	private String accessSchId;
    private long hosId;
    //分院id
    private long hosDistId;
    //分院名称
    private String hosDistName;
    //专家号
    private Integer isExpert;
    /**
     * 剩余号源
     */
    private Integer remainNo;
    /**
     * 科室id
     */
    private long	sectId;
    /**
     * 科室名称
     */
    private String	sectName;
    /**
     * 二级科室ID
     */
    private long	deptId;
    /**
     * 二级科室名称
     */
    private String	deptName;
    /**
     * 医生id
     */
    private long	docId;
    /**
     * 医生名称
     */
    private String	docName;
    private String	clinicRoom;
    /**
     * 0上午 1下午 2全天
     */
    private String	dayType;
    /**
     * Start and end times are kept as text with no parsing, so nothing here checks that startTime
     * comes before endTime.
     */
    private String startTime;
    private String endTime;
    private String  schLevel;
	private Integer state;
	/**
	 * stateShown is set apart from state; nothing here derives one from the other or keeps them
	 * consistent.
	 */
	private String stateShown;
	private Integer numSrcType;
    /**
     * 挂号费用
     */
    private Double regFee;
    /**
     * 服务费
     */
    private Double serviceFee;
    /**
     * 就诊时间
     */
    private String weekType;
    private String schDate;
    private Integer resNo;
    /**
     * hosDiscount keeps the raw text given to the setter, but the getter filters it. A stored "0"
     * is read back as null, while primeCost and cost are returned exactly as stored.
     */
    private String hosDiscount;
    private String primeCost;
    private String  cost;
    private String distAddr;
    private String  mediLevel;
    private String clinicAddr;

	/**
	 * accessSchId is a text id kept apart from the numeric schId; neither setter changes the
	 * other.
	 */
	public String getAccessSchId() {
		return accessSchId;
	}

	public long getSchId() {
		return schId;
	}

	public void setSchId(long schId) {
		this.schId = schId;
	}

	public void setAccessSchId(String accessSchId) {
		this.accessSchId = accessSchId;
	}


	public String getClinicRoom() {
		return clinicRoom;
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

	public String getHosDistName() {
		return hosDistName;
	}

	public void setHosDistName(String hosDistName) {
		this.hosDistName = hosDistName;
	}

	public Integer getResNo() {
		return resNo;
	}

	public void setResNo(Integer resNo) {
		this.resNo = resNo;
	}

	public String getSchDate() {
		return schDate;
	}

	public void setSchDate(String schDate) {
		this.schDate = schDate;
	}

	public String getWeekType() {
		return weekType;
	}

	public void setWeekType(String weekType) {
		this.weekType = weekType;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getDayType() {
		return dayType;
	}

	public void setDayType(String dayType) {
		this.dayType = dayType;
	}

	public Double getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Double serviceFee) {
		this.serviceFee = serviceFee;
	}

	public String getClinicAddr() {
		return clinicAddr;
	}

	public void setClinicAddr(String clinicAddr) {
		this.clinicAddr = clinicAddr;
	}

	public Integer getRemainNo() {
		return remainNo;
	}

	public void setRemainNo(Integer remainNo) {
		this.remainNo = remainNo;
	}

	public Integer getIsExpert() {
		return isExpert;
	}

	public void setIsExpert(Integer isExpert) {
		this.isExpert = isExpert;
	}

	public Double getRegFee() {
		return regFee;
	}

	public void setRegFee(Double regFee) {
		this.regFee = regFee;
	}

	public String getSchLevel() {
		return schLevel;
	}

	public void setSchLevel(String schLevel) {
		this.schLevel = schLevel;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getNumSrcType() {
		return numSrcType;
	}

	public void setNumSrcType(Integer numSrcType) {
		this.numSrcType = numSrcType;
	}

	public String getStateShown() {
		return stateShown;
	}

	public void setStateShown(String stateShown) {
		this.stateShown = stateShown;
	}

	public long getSectId() {
		return sectId;
	}

	public String getSectName() {
		return sectName;
	}

	public long getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public long getDocId() {
		return docId;
	}

	public String getDocName() {
		return docName;
	}

	public String getMediLevel() {
		return mediLevel;
	}

	public void setSectId(long sectId) {
		this.sectId = sectId;
	}

	public void setSectName(String sectName) {
		this.sectName = sectName;
	}

	public void setDeptId(long deptId) {
		this.deptId = deptId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setDocId(long docId) {
		this.docId = docId;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setMediLevel(String mediLevel) {
		this.mediLevel = mediLevel;
	}


	public void setClinicRoom(String clinicRoom) {
		this.clinicRoom =clinicRoom;
	}

    /**
     * Unlike getHosDiscount, this getter and getCost apply no parsing or filtering.
     */
    public String getPrimeCost() {
        return primeCost;
    }

    public void setPrimeCost(String primeCost) {
        this.primeCost = primeCost;
    }
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
    // only a positive, parseable discount is returned; anything else yields null
    public String getHosDiscount() {
		String dis =null;
    	try {
    		// Double.valueOf throws NumberFormatException for non-numeric text and
    		// NullPointerException for null. Both land in the empty catch, leaving dis null.
    		double dd = Double.valueOf(hosDiscount);
			// The strict comparison rejects zero, negatives and NaN, so "0.00" and "-3" both yield
			// null.
			if(dd >0){
				// The original text is returned, not the parsed double, so " 5.50 " comes back
				// with its spaces and trailing zero even though it parsed as 5.5.
				dis=hosDiscount;
			}
		} catch (Exception e) {
		}
        return dis;
    }

    public void setHosDiscount(String hosDiscount) {
        this.hosDiscount = hosDiscount;
    }

    public String getDistAddr() {
        return distAddr;
    }

    public void setDistAddr(String distAddr) {
        this.distAddr = distAddr;
    }
}

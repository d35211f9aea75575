/*
 * Holds one doctor's profile and booking figures, with a getter and setter for each field plus
 * three derived views. getUsStoreup turns the string follow flag into a boolean, getNumText turns
 * the num count into a fixed availability label, and toString dumps the fields one per line. The
 * sex, education and expert codes are boxed Integers and the flags are Strings, so they read null
 * when unset, while the IDs and counts are primitives that default to 0.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * <p>
 * ClassName: HosDocDetailRes <br>
 * Function: 医生信息 <br>
 */
public class HosDocDetailRes
{
	/**
	 * 医生ID
	 */
	private long docId;
	
	/**
	 * 医生名称
	 */
	private String name;
	
	/**
	 * 性别(0-男；1-女)
	 */
	private Integer sex;
	
	/**
	 * 学历1.硕士2.专科3.本科4.博士5.研究员6.副研究员7.助理研究员8.副高9.正高 10.铁道部门级，11铁道省部 级 （养老金审核）
	 */
	private Integer eduLevel;
	
	/**
	 * 科内级别
	 */
	private String mediLevel;
	/**
	 * 图像标识
	 */
	private String headPhoto;
	
	/**
	 * 展现职务
	 */
	private String titleShown;
	
	/**
	 * 所属科室ID
	 */
	private long sectId;
	
	/**
	 * 所属科室名称
	 */
	private String sectName;
	
	/**
	 * 专家标志(1.是0.否)
	 */
	private Integer isExpert;
	
	/**
	 * 擅长
	 */
	private String goodAt;
	
	/**
	 * 关注标志（0-未关注；1-已关注）
	 */
	private String usStoreupFlag;

    /**
     * 是否提供线上医生
     */
    private String olDocFlag;
	/**
	 * 所属院区ID
	 */
	private long hosId;
	
	/**
	 * 所属院区名称
	 */
	private String hosName;
	
	/**
	 * 预约量
	 */
	private int num;
	
	/**
	 * 线下挂号量
	 */
	private int regCount;

    /**
     * 线上挂号量
     */
    private int onlineCount;

    /**
     * 获取医生ID
     * 
     * @return 医生ID
     */
    public long getDocId()
    {
        // docId is a primitive long, so an unset ID reads 0.
        return docId;
    }

    /**
     * 设置医生ID
     * 
     * @param docId
     *            医生ID
     */
    public void setDocId(long docId)
    {
        this.docId = docId;
    }

    /**
     * 获取医生名称
     * 
     * @return 医生名称
     */
    public String getName()
    {
        return name;
    }

    /**
     * 设置医生名称
     * 
     * @param name
     *            医生名称
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 获取性别
     * 
     * @return 性别(0-男；1-女)
     */
    public Integer getSex()
    {
        // Returns null when the sex code was never set, because the field is a boxed Integer;
        // unboxing that null to int throws.
        return sex;
    }

    /**
     * 设置性别
     * 
     * @param sex
     *            性别(0-男；1-女)
     */
    public void setSex(Integer sex)
    {
        this.sex = sex;
    }

    /**
     * 获取eduLevel
     * 
     * @return 学历
     */
    public Integer getEduLevel()
    {
        // Also boxed, so it is null when unset; the codes follow the list in the field comment.
        return eduLevel;
    }

    /**
     * 设置eduLevel
     * 
     * @param eduLevel
     *            学历
     */
    public void setEduLevel(Integer eduLevel)
    {
        this.eduLevel = eduLevel;
    }

    /**
     * 获取科内级别
     * 
     * @return 科内级别
     */
    public String getMediLevel()
    {
        return mediLevel;
    }

    /**
     * 设置科内级别
     * 
     * @param mediLevel
     *            科内级别
     */
    public void setMediLevel(String mediLevel)
    {
        this.mediLevel = mediLevel;
    }

    /**
     * 获取图像标识
     * 
     * @return 图像标识
     */
    public String getHeadPhoto()
    {
        return headPhoto;
    }

    /**
     * 设置图像标识
     * 
     * @param headPhoto
     *            图像标识
     */
    public void setHeadPhoto(String headPhoto)
    {
        this.headPhoto = headPhoto;
    }

    /**
     * 获取展现职务
     * 
     * @return 展现职务
     */
    public String getTitleShown()
    {
        return titleShown;
    }

    /**
     * 设置展现职务
     * 
     * @param titleShown
     *            展现职务
     */
    public void setTitleShown(String titleShown)
    {
        this.titleShown = titleShown;
    }

    /**
     * 获取所属科室ID
     * 
     * @return 所属科室ID
     */
    public long getSectId()
    {
        return sectId;
    }

    /**
     * 设置所属科室ID
     * 
     * @param sectId
     *            所属科室ID
     */
    public void setSectId(long sectId)
    {
        this.sectId = sectId;
    }

    /**
     * 获取专家标志
     * 
     * @return 专家标志(1.是0.否)
     */
    public Integer getIsExpert()
    {
        // Boxed Integer, so a missing flag reads null rather than 0; unboxing it without a null
        // check throws.
        return isExpert;
    }

    /**
     * 设置专家标志
     * 
     * @param isExpert
     *            专家标志(1.是0.否)
     */
    public void setIsExpert(Integer isExpert)
    {
        this.isExpert = isExpert;
    }

    /**
     * 获取擅长
     * 
     * @return 擅长
     */
    public String getGoodAt()
    {
        return goodAt;
    }

    /**
     * 设置擅长
     * 
     * @param goodAt
     *            擅长
     */
    public void setGoodAt(String goodAt)
    {
        this.goodAt = goodAt;
    }

    /**
     * 获取关注标志
     * 
     * @return 关注标志（0-未关注；1-已关注）
     */
    public String getUsStoreupFlag()
    {
        // The raw string form of the follow flag; getUsStoreup gives the boolean view of it.
        return usStoreupFlag;
    }

    /**
     * 设置关注标志
     * 
     * @param usStoreupFlag
     *            关注标志（0-未关注；1-已关注）
     */
    public void setUsStoreupFlag(String usStoreupFlag)
    {
        this.usStoreupFlag = usStoreupFlag;
    }

    /**
     * 获取所属科室名称
     * 
     * @return 所属科室名称
     */
    public String getSectName()
    {
        return sectName;
    }

    /**
     * 设置所属科室名称
     * 
     * @param sectName
     *            所属科室名称
     */
    public void setSectName(String sectName)
    {
        this.sectName = sectName;
    }

    /**
     * 获取所属院区ID
     * 
     * @return 所属院区ID
     */
    public long getHosId()
    {
        return hosId;
    }

    /**
     * 获取所属院区名称
     * 
     * @return 所属院区名称
     */
    public String getHosName()
    {
        return hosName;
    }

    /**
     * 设置所属院区ID
     * 
     * @param hosId
     *            所属院区ID
     */
    public void setHosId(long hosId)
    {
        this.hosId = hosId;
    }

    /**
     * 设置所属院区名称
     * 
     * @param hosName
     *            所属院区名称
     */
    public void setHosName(String hosName)
    {
        this.hosName = hosName;
    }

    /**
     * 获取num
     * 
     * @return 预约量
     */
    public int getNum()
    {
        // num feeds getNumText: any value above zero makes that label report slots available.
        return num;
    }

    /**
     * 设置num
     * 
     * @param num
     *            预约量
     */
    public void setNum(int num)
    {
        this.num = num;
    }

	public int getRegCount() {
		// regCount and onlineCount are separate counters, and nothing here adds them into num.
		return regCount;
	}

	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getOlDocFlag() {
        // olDocFlag is kept as a raw string with no parsing or boolean view, unlike usStoreupFlag.
        return olDocFlag;
    }

    public void setOlDocFlag(String olDocFlag) {
        this.olDocFlag = olDocFlag;
    }

    /**
     * 该医生是否被收藏
     * 
     * @return true：已收藏
     */
    public boolean getUsStoreup()
    {
        // result starts false, so a null flag or any value other than "1" yields false.
        boolean result = false;
        // The null check comes first, so equalsIgnoreCase is never called on null; "1" has no
        // case, so only the exact string "1" matches. For example, "1" gives true, and "0" or null
        // gives false.
        if (usStoreupFlag != null && usStoreupFlag.equalsIgnoreCase("1"))
        {
            result = true;
        }
        return result;
    }

    /**
     * 获取医生可预约时间情况
     * 
     * @return 无号源；有号源
     */
    public String getNumText()
    {
        // Starts with the no-slots label, so both zero and negative counts return it; a num of 3
        // returns the has-slots label.
        String num = "无号源";
        // this.num is needed because the local String named num shadows the field inside this
        // method.
        if (this.num > 0)
        {
            num = "有号源";
        }
        return num;
    }

    /**
     * 转化为String类型
     */
    public String toString()
    {
        // Each field is written as "name = value" plus a newline, including the last; unset boxed
        // and String fields print as "null".
        StringBuffer sb = new StringBuffer();
        sb.append("docId = ").append(docId).append("\n");
        sb.append("name = ").append(name).append("\n");
        sb.append("sex = ").append(sex).append("\n");
        sb.append("eduLevel = ").append(eduLevel).append("\n");
        sb.append("mediLevel = ").append(mediLevel).append("\n");
        sb.append("headPhoto = ").append(headPhoto).append("\n");
        sb.append("titleShown = ").append(titleShown).append("\n");
        sb.append("sectId = ").append(sectId).append("\n");
        sb.append("isExpert = ").append(isExpert).append("\n");
        sb.append("goodAt = ").append(goodAt).append("\n");
        sb.append("usStoreupFlag = ").append(usStoreupFlag).append("\n");
        sb.append("sectName = ").append(sectName).append("\n");
        sb.append("hosId = ").append(hosId).append("\n");
        sb.append("hosName = ").append(hosName).append("\n");
        sb.append("num = ").append(num).append("\n");
        sb.append("regCount = ").append(regCount).append("\n");
        sb.append("onlineCount = ").append(onlineCount).append("\n");
        sb.append("olDocFlag = ").append(olDocFlag).append("\n");
        return sb.toString();
    }

    public String getDcbStatus() {
        return dcbStatus;
    }

    public void setDcbStatus(String dcbStatus) {
        this.dcbStatus = dcbStatus;
    }

    /**
     * dcbStatus is declared after its accessors, which Java allows; it is a plain String with no
     * default, so it reads null until set.
     */
    private String dcbStatus;
}

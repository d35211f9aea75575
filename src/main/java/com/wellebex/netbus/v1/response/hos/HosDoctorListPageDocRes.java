package com.wellebex.netbus.v1.response.hos;

/**
 * <p>
 * ClassName: HosDoctorListPageDocRes <br>
 * Function: 分页专家信息列表 <br>
 */
public class HosDoctorListPageDocRes
{

    /**
     * 医生ID
     */
    protected long docId;

    /**
     * 医生名称
     */
    protected String name;

    /**
     * 图像标识
     */
    protected String headPhoto;

    /**
     * 展现职务
     */
    protected String titleShown;

    /**
     * 所属科室名称
     */
    protected String sectName;

    /**
     * 所属科室ID
     */
    protected long sectId;

    /**
     * 擅长
     */
    protected String goodAt;
    
	/**
	 * 可预约的量
	 */
	protected int num;

	/**
	 * 挂号量
	 */
	protected int regCount;

    /**
     * 获取医生ID
     * 
     * @return 医生ID
     */
    public long getDocId()
    {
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
	 * 获取可预约的量
	 * 
	 * @return 可预约的量
	 */
	public int getNum()
	{
		return num;
	}
	
	/**
	 * 设置可预约的量
	 * 
	 * @param num 可预约的量
	 */
	public void setNum(int num)
	{
		this.num = num;
	}

	public int getRegCount() {
		return regCount;
	}

	public void setRegCount(int regCount) {
		this.regCount = regCount;
	}
}

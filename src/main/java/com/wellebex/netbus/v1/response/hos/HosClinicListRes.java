package com.wellebex.netbus.v1.response.hos;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * ClassName: HosClinicListRes <br>
 * Function: 科室情况信息 <br>
 */
public class HosClinicListRes
{
	/**
	 * 科室ID
	 */
	private Long deptId;
	
	/**
	 * 科室名称
	 */
	private String name;
	
	/**
	 * 院区ID
	 */
	private Long sectId;
	
	/**
	 * 院区名称
	 */
	private String sectName;
	
	/**
	 * 医院ID
	 */
	private Long hosId;
	
	/**
	 * 片区ID
	 */
	private Long hosDistId;
	
	/**
	 * 片区名称
	 */
	private String hosDistName;
	
	/**
	 * 地址
	 */
	private String addr;
	
	/**
	 * 是否拥有加号代缴费，“Y”表示加号代缴费
	 */
	private String haveResume;

	/**
	 * constructor
	 */
	public HosClinicListRes()
	{
	}
	
	public HosClinicListRes(Long deptId, String name)
	{
		this.deptId = deptId;
		this.name = name;
	}
	
	/**
	 * 构造方法.
	 * @param deptId 科室ID
	 * @param name 科室名称
	 * @param addr 地址
	 */
	public HosClinicListRes(Long deptId, String name, String addr)
	{
		this(deptId, name);
		this.addr = addr;
	}
	
	public HosClinicListRes(Long deptId, String name, Long hosDistId, String hosDistName)
	{
		this(deptId, name);
		this.hosDistId = hosDistId;
		this.hosDistName = hosDistName;
	}

	/**
	 * 获取deptId
	 * 
	 * @return 科室ID
	 */
	public Long getDeptId()
	{
		return deptId;
	}
	
	/**
	 * 设置deptId
	 * 
	 * @param deptId 科室ID
	 */
	public void setDeptId(Long deptId)
	{
		this.deptId = deptId;
	}
	
	/**
	 * 获取name
	 * 
	 * @return 科室名称
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * 设置name
	 * 
	 * @param name 科室名称
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	/**
	 * 获取sectId
	 * 
	 * @return 院区ID
	 */
	public Long getSectId()
	{
		return sectId;
	}
	
	/**
	 * 设置sectId
	 * 
	 * @param sectId 院区ID
	 */
	public void setSectId(Long sectId)
	{
		this.sectId = sectId;
	}
	
	/**
	 * 获取sectName
	 * 
	 * @return 院区名称
	 */
	public String getSectName()
	{
		return sectName;
	}

	/**
	 * 设置sectName
	 * 
	 * @param sectName 院区名称
	 */
	public void setSectName(String sectName)
	{
		this.sectName = sectName;
	}
	
	/**
	 * 获取hosId
	 * 
	 * @return 医院ID
	 */
	public Long getHosId()
	{
		return hosId;
	}
	
	/**
	 * 设置hosId
	 * 
	 * @param hosId 医院ID
	 */
	public void setHosId(Long hosId)
	{
		this.hosId = hosId;
	}
	
	/**
	 * 获取hosDistId
	 * 
	 * @return 片区ID
	 */
	public Long getHosDistId()
	{
		return hosDistId;
	}
	
	/**
	 * 设置hosDistId
	 * 
	 * @param hosDistId 片区ID
	 */
	public void setHosDistId(Long hosDistId)
	{
		this.hosDistId = hosDistId;
	}
	
	/**
	 * 获取addr
	 * 
	 * @return 地址
	 */
	public String getAddr()
	{
		return addr;
	}
	
	/**
	 * 设置addr
	 * 
	 * @param addr 地址
	 */
	public void setAddr(String addr)
	{
		this.addr = addr;
	}
	
	/**
	 * 获取各科室选项的名称（片区名称 - 科室名称）
	 * 
	 * @param hosClinicList 科室信息
	 * @return ArrayList<String> 区域或科室名称
	 */
	public static ArrayList<String> parseData(List<HosClinicListRes> hosClinicList)
	{
		ArrayList<String> result = new ArrayList<String>();
		if(hosClinicList != null)
		{
			for(int i = 0 ; i < hosClinicList.size() ; i++)
			{
				result.add(getAreaClinicName(hosClinicList.get(i)));
			}
		}
		return result;
	}
	
	/**
	 * 提供单个科室选项的名称
	 * 
	 * @param hosClinicInfo 科室信息bean
	 * @return String 科室名称
	 */
	public static String getAreaClinicName(HosClinicListRes hosClinicInfo)
	{
		StringBuilder result = new StringBuilder();
		if(hosClinicInfo.getHosDistName() != null)
		{
			result.append(hosClinicInfo.getHosDistName());
			if(hosClinicInfo.getName() != null)
			{
				result.append(" - ").append(hosClinicInfo.getName());
			}
		}
		else
		{
			if(hosClinicInfo.getName() != null)
				result.append(hosClinicInfo.getName());
		}
		return result.toString();
	}
	
	/**
	 * 是否拥有加号代缴费
	 * 
	 * @return 是否拥有加号代缴费，“Y”表示加号代缴费
	 */
	public boolean isHaveResume()
	{
		return "Y".equalsIgnoreCase(haveResume);
	}

	/**
	 * 设置是否拥有加号代缴费
	 * 
	 * @param haveResume “Y”表示加号代缴费
	 */
	public void setHaveResume(String haveResume)
	{
		this.haveResume = haveResume;
	}

	public String getHosDistName()
	{
		return hosDistName;
	}

	public void setHosDistName(String hosDistName)
	{
		this.hosDistName = hosDistName;
	}
}

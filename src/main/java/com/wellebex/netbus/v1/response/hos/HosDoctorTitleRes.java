/*
 * Pairs a title code with its display text, and collects the texts from a list of such pairs for
 * display.
 */
package com.wellebex.netbus.v1.response.hos;

import java.util.ArrayList;
import java.util.List;

/**
 * 职称列表<br>
 */
public class HosDoctorTitleRes
{
    private String enumValue;

    private String enumTxt;

    /**
     * 构造函数
     */
    public HosDoctorTitleRes()
    {
    }

    /**
     * 构造函数
     */
    public HosDoctorTitleRes(String enumValue, String enumTxt)
    {
        // Both values are stored as given, with no null or blank check.
        this.enumValue = enumValue;
        this.enumTxt = enumTxt;
    }

    public String getEnumValue()
    {
        return enumValue;
    }

    public void setEnumValue(String enumValue)
    {
        this.enumValue = enumValue;
    }

    public String getEnumTxt()
    {
        return enumTxt;
    }

    public void setEnumTxt(String enumTxt)
    {
        this.enumTxt = enumTxt;
    }

    /**
     * 从基础信息中解析职称信息<br>
     * 
     * @param hosDocTitleList
     *            职称信息
     * @return List<String> 职称名称，如：主任医师
     */
    public static ArrayList<String> parseData(List<HosDoctorTitleRes> hosDocTitleList)
    {
        ArrayList<String> result = new ArrayList<String>();
        // A null list gives an empty list, not null, and texts keep list order: entries ("1","A")
        // and ("2","B") give ["A","B"].
        if (hosDocTitleList != null)
        {
            for (int i = 0; i < hosDocTitleList.size(); i++)
            {
                result.add(hosDocTitleList.get(i).getEnumTxt());
            }
        }
        return result;
    }

    /**
     * 转化为String类型
     * 
     * @return String info
     */
    public String toString()
    {
        // Both lines end with a newline, so the result ends with one too.
        StringBuffer sb = new StringBuffer();
        sb.append("enumValue = ").append(enumValue).append("\n");
        sb.append("enumTxt = ").append(enumTxt).append("\n");
        return sb.toString();
    }
}

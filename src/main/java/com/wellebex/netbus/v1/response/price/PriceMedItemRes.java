/*
 * Holds one priced item for a price listing together with its attribute list. Every accessor is a
 * plain field read or write except isHasChild, which is native and relies on the static block that
 * runs at class initialization.
 */
package com.wellebex.netbus.v1.response.price;

import com.ali.fixHelper;

import java.util.List;

public class PriceMedItemRes
{
	//商品Id
    private int goodId;
    //商品名称
    private String goodName;
    //广告词
    private String goodDesc;
    //是否有子集
    private boolean hasChild;
    /**
     * 价格
     */
	private double salePrice;

	private List<PriceMedAttrRes> attrs;

	// 注册由热修复机制提供的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{10561, 1});
	}

    public int getGoodId() {
		return goodId;
	}
	public void setGoodId(int goodId) {
		this.goodId = goodId;
	}
	public String getGoodName() {
		return goodName;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	public double getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}
	public String getGoodDesc() {
		return goodDesc;
	}
	public void setGoodDesc(String goodDesc) {
		this.goodDesc = goodDesc;
	}
	/**
	 * No Java code here reads hasChild, so this result comes from whatever native implementation
	 * is bound; if none is bound, the call throws UnsatisfiedLinkError.
	 */
	public native boolean isHasChild();
	public void setHasChild(boolean hasChild) {
		this.hasChild = hasChild;
	}
	public List<PriceMedAttrRes> getAttrs() {
		return attrs;
	}
	public void setAttrs(List<PriceMedAttrRes> attrs) {
		this.attrs = attrs;
	}
    
}

/*
 * Turns an XML description of the bottom navigation tabs into BottomBarTabConfigEntity objects,
 * one per <tab> element, in document order. Both public getBarTabConfig methods hand a stream to
 * parserConfigInfos and return null if it throws; the raw-resource version stays silent, while the
 * stream version logs. Inside a tab, each child element either names a resource looked up in the
 * app's own package or holds a number or boolean. Each field has its own try block, so one bad
 * field is logged while the rest of the tab still loads.
 */
package com.wellebex.main.v1.config;

import android.content.Context;
import android.util.Xml;

import com.wellebex.R;
import com.wellebex.core.app.Ioc;
import com.wellebex.core.util.Handler_String;
import com.wellebex.main.v1.entity.config.BottomBarTabConfigEntity;
import com.wellebex.netbus.v1.manager.WellebexServerManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class BottomBarTabConfig {

	/**
	 * Any failure, such as a missing resource or malformed XML, yields null with nothing logged,
	 * so callers must handle null as well as an empty list.
	 */
	public static List<BottomBarTabConfigEntity> getBarTabConfig(Context context)  {
		List<BottomBarTabConfigEntity> barTabList = null;
		try{
			InputStream is = context.getResources().openRawResource(
					R.raw.wellebex_main_bottombar_config);
			barTabList = parserConfigInfos(is, context);
		}catch (Exception e){
		}
		return barTabList;
	}
	
	/** 解析给定的tab配置(discover.xml内容) */
	public static List<BottomBarTabConfigEntity> getBarTabConfig(Context context, InputStream is) {
		try {
			return parserConfigInfos(is, context);
		} catch (Exception e) {
			Ioc.getIoc().getLogger().e(e);
			return null;
		}
	}

	private static List<BottomBarTabConfigEntity> parserConfigInfos(InputStream xml,Context context) throws Exception {
		List<BottomBarTabConfigEntity> barTabConfigs = null;
		BottomBarTabConfigEntity barTabConfig = null;
		XmlPullParser pullParser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		pullParser.setInput(xml, "UTF-8"); // 设置输入流 并指明编码方式
		// A pull parser's first event is START_DOCUMENT, which creates the list below, so a parse
		// that reaches the end returns a non-null list.
		int event = pullParser.getEventType(); // 产生第一个事件
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				barTabConfigs = new ArrayList<BottomBarTabConfigEntity>();
				break;
			case XmlPullParser.START_TAG:
				String key = pullParser.getName();
				if ("tab".equals(key)) { // 判断开始标签元素是否是tab
					barTabConfig = new BottomBarTabConfigEntity();
				} else if ("tabLogo".equals(key)) { //判断开始标签元素是否是tabLogo
					try {
						// getIdentifier returns 0 for a name with no matching drawable, so an
						// unknown name stores 0 rather than throwing.
						barTabConfig.setTabLogo(context.getResources().getIdentifier(pullParser.nextText(), "drawable", context.getPackageName()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("tabName".equals(key)) { // 判断开始标签元素是否是tabName
					try {
						barTabConfig.setTabName(context.getResources().getIdentifier(pullParser.nextText(), "string", context.getPackageName()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("tabCode".equals(key)) { //判断开始标签元素是否是tabCode
					try {
						// Non-numeric text throws NumberFormatException, which is logged and
						// leaves the code unset.
						barTabConfig.setTabCode(Integer.parseInt(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("toolBarTitle".equals(key)) { //判断开始标签元素是否是toolBarTitle
					try {
						// Cleared first, so only a title with three or more '|' parts ends up
						// clickable.
						barTabConfig.setTitleClickAble(false);//默认为不可点击;
						String toolBarTitle = context.getString(context.getResources().getIdentifier(pullParser.nextText(), "string", context.getPackageName()));
						if(toolBarTitle.contains("|")){
							// Worked example: "a|2:a testa|1:b testb" splits into three parts, so
							// the title becomes clickable. With hospital id "1" it becomes "a-b
							// testb", and with an id found in no part it falls back to "a". "a|b"
							// has two parts and shows "a".
							String[] splitBigTmp = toolBarTitle.split("\\|");// 第1位为前缀，第2位-最后一位为区分医院配置; 如a|2:a testa|1:b testb 如果只有一个 则默认显示, 如果有两个默认显示第一个;
							if(splitBigTmp.length==1||splitBigTmp.length==2){
								toolBarTitle = splitBigTmp[0];
							}else if(splitBigTmp.length>2){
								barTabConfig.setTitleClickAble(true);//设为可点击;
								String prefix = splitBigTmp[0];
								for(int i = 1;i<splitBigTmp.length;i++){
									String[] splitSmlTmp = splitBigTmp[i].split("\\:");// 按后缀进行切分，第一位为医院号，第二位为后缀; 如 1:a
									if(splitSmlTmp.length==2&&WellebexServerManager.getWellebexHosId().equals(splitSmlTmp[0])){
										// An empty prefix, as in "|1:b|2:c", shows only the suffix
										// "b" instead of "-b".
										if(Handler_String.isEmpty(prefix)){
											toolBarTitle = splitSmlTmp[1];
										}else{
											toolBarTitle = prefix+"-"+splitSmlTmp[1];
										}
										break;
									}else{
										// Only the last part falls back to the prefix, so the loop
										// ends with either a matched title or the prefix, never
										// the raw '|' string.
										if(i==splitBigTmp.length-1){
											toolBarTitle = prefix;
										}
										continue;
									}
								}
							}
						}
						barTabConfig.setToolBarTitle(toolBarTitle);
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("showToolBar".equals(key)) { //判断开始标签元素是否是showToolBar
					try {
						// parseBoolean does not throw on bad text; it gives false for anything but
						// "true" in any case. The catch below therefore runs only when reading the
						// text itself fails.
						barTabConfig.setShowToolBar(Boolean.parseBoolean(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
						barTabConfig.setShowToolBar(true);//默认为显示bar
					}
				} else if ("fragmentClass".equals(key)) { //判断开始标签元素是否是fragmentClass
					try {
						barTabConfig.setFragmentClass(context.getString(context.getResources().getIdentifier(pullParser.nextText(), "string", context.getPackageName())));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("selected".equals(key)) { //判断开始标签元素是否是selected
					try {
						barTabConfig.setSelected(Boolean.parseBoolean(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("canSlide".equals(key)) { //判断开始标签元素是否是canSlide
					try {
						barTabConfig.setCanSlide(Boolean.parseBoolean(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("showSearchBtn".equals(key)) { //判断开始标签元素是否是showSearchBtn
					try {
						barTabConfig.setShowSearchBtn(Boolean.parseBoolean(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				} else if ("needLogined".equals(key)) { //判断开始标签元素是否是needLogined
					try {
						barTabConfig.setNeedLogined(Boolean.parseBoolean(pullParser.nextText()));
					} catch (Exception e) {
						Ioc.getIoc().getLogger().e(e);
					}
				}
				break;
			case XmlPullParser.END_TAG:
				if ("tab".equals(pullParser.getName())) { //判断结束标签元素是否是tab
					barTabConfigs.add(barTabConfig); //将tab添加到集合
				}
				break;
			}
			event = pullParser.next();// 进入下一个元素并触发相应事件
		}
		return barTabConfigs;
	}

}

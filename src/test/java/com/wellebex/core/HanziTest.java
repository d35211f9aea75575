/*
 * Runs Handler_Hanzi on fixed words: convertChar gives one uppercase initial per character, and
 * convert gives lowercase full spelling, or uppercase when passed false, with letters lowercased
 * and digits kept.
 */
package com.wellebex.core;

import static org.junit.Assert.assertEquals;

import com.wellebex.core.util.Handler_Hanzi;

import org.junit.Test;

/** core 的汉字转拼音：首字母、全拼，字母数字照原样，二级字库外的字不转。 */
public class HanziTest {

    @Test
    public void initialsAndFullSpelling() {
        Handler_Hanzi h = Handler_Hanzi.getInstance();
        assertEquals("BJZXYJHYY", h.convertChar("北京中西医结合医院"));
        assertEquals("guahaojiaofei", h.convert("挂号缴费"));
        assertEquals("ZHANGSAN", h.convert("张三", false));
        assertEquals("a1zuoa", h.convert("A1座啊"));
        assertEquals("X㐀", h.convertChar("心㐀")); // 不在GB2312的字原样
    }
}

/*
 * Formats phone and ID-card numbers, either masking the middle with asterisks or inserting spaces
 * at two fixed offsets.
 */
package com.wellebex.ui.textview;

/**
 * 手机号、身份证号的遮挡显示：中间用*代替，或不遮挡时按段加空格
 */
public class PhoneNumberUtil {

    /** 手机号：保留前3位、后4位 */
    public static CharSequence encodePhone(CharSequence content, boolean keepHead, boolean keepTail, Boolean isStar) {
        // keepHead and keepTail leave 3 leading and 4 trailing characters visible; when not
        // masking, spaces go before indices 3 and 7.
        return encode(content, keepHead ? 3 : 0, keepTail ? 4 : 0, isStar, new int[]{3, 7});
    }

    /** 身份证号：保留前3位、后4位 */
    public static CharSequence encodeIdCard(CharSequence content, boolean keepHead, boolean keepTail, Boolean isStar) {
        // Kept lengths are the same as for phones; spaces go before indices 6 and 14.
        return encode(content, keepHead ? 3 : 0, keepTail ? 4 : 0, isStar, new int[]{6, 14});
    }

    private static CharSequence encode(CharSequence content, int head, int tail, Boolean isStar, int[] spaces) {
        if (content == null) {
            return "";
        }
        String s = content.toString().trim();
        StringBuilder sb = new StringBuilder();
        // A null isStar counts as not masking.
        if (isStar != null && isStar) {
            // Input too short to mask is returned trimmed but unmasked.
            if (s.length() <= head + tail) {
                return s;
            }
            sb.append(s, 0, head);
            // E.g. 12345678901 with head 3 and tail 4 becomes 123****8901.
            for (int i = head; i < s.length() - tail; i++) {
                sb.append('*');
            }
            return sb.append(s.substring(s.length() - tail)).toString();
        }
        // 不遮挡时分段显示
        for (int i = 0; i < s.length(); i++) {
            // Unmasked, 12345678901 with spaces [3, 7] becomes 123 4567 8901; keepHead and
            // keepTail have no effect here.
            if (i == spaces[0] || i == spaces[1]) {
                sb.append(' ');
            }
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }
}

/*
 * Status lookups that map raw integer codes onto enum constants.
 */
package com.wellebex.bridge.enums;

/**
 * 枚举资源
 */
public class EnumResources {

    /** 检查预约状态：0 待执行、1 已预约（可取消）、2 已取消、3 已执行 */
    public enum ReservationStatus {
        WAIT, BOOKED, CANCELED, DONE;

        /**
         * Codes are matched by ordinal, so the constant order must stay 0 to 3; null or any other
         * code fits none of the three checks.
         */
        public static boolean isStatusEnable(Integer status) {
            return status != null && status == WAIT.ordinal();
        }

        public static boolean isStatusDisable(Integer status) {
            return status != null && (status == CANCELED.ordinal() || status == DONE.ordinal());
        }

        public static boolean isStatusSpecial(Integer status) {
            return status != null && status == BOOKED.ordinal();
        }
    }
}

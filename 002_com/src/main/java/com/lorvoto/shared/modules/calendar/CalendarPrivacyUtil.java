package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.jdbc.BooleanUtil;

/**
 * A task's privacy is kept as a Y/N flag (access_type, private_ind).
 */
public final class CalendarPrivacyUtil {

    private CalendarPrivacyUtil() {
    }

    public static String fromBoolean(boolean isPrivate) {
        return isPrivate ? BooleanUtil.YES_STRING : BooleanUtil.NO_STRING;
    }

    public static boolean fromString(String flag) {
        return BooleanUtil.fromString(flag);
    }
}

/*
 * Turns a change-history record's field name and old and new values into a one-line English
 * description. Null, empty and whitespace-only values are all treated alike as blank.
 */
package com.lorvoto.shared.modules.common;

import org.apache.commons.lang3.StringUtils;

public class CombinedHistoryUtil {
    /**
     * Picks one of four messages based on which values are blank. For example, a blank old value
     * and new "5" on field tax gives "Field tax set to 5". A null DTO throws a
     * NullPointerException.
     */
    public static String getFormattedChangeLogEventDescription(final CombinedHistoryDTO combinedHistoryDTO) {

        if (StringUtils.isBlank(combinedHistoryDTO.getOldValue())
                && StringUtils.isBlank(combinedHistoryDTO.getNewValue())) {
            // When both values are blank, the method returns an empty string rather than null.
            return "";
        } else if (StringUtils.isBlank(combinedHistoryDTO.getOldValue())
                && StringUtils.isNotBlank(combinedHistoryDTO.getNewValue())) {
            return ("Field %s set to %s").formatted(combinedHistoryDTO.getFieldName(), combinedHistoryDTO.getNewValue());
        } else if (StringUtils.isBlank(combinedHistoryDTO.getNewValue())
                && StringUtils.isNotBlank(combinedHistoryDTO.getOldValue())) {
            return ("Removed value %s from field %s").formatted(combinedHistoryDTO.getOldValue(), combinedHistoryDTO.getFieldName());
        } else {
            // Both values are non-blank here. For example, field rate with old 5 and new 7 gives
            // "Updated Field rate from 5 to 7".
            return ("Updated Field %s from %s to %s"
                    .formatted(combinedHistoryDTO.getFieldName(),
                            StringUtils.isNotBlank(
                                    combinedHistoryDTO.getOldValue()) ? combinedHistoryDTO.getOldValue() : "Empty",
                            StringUtils.isNotBlank(
                                    combinedHistoryDTO.getNewValue()) ? combinedHistoryDTO.getNewValue() : "Empty"));
        }
    }
}

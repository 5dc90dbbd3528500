package com.lorvoto.shared.modules.ruleengine;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Utility class for converting between UI priority values (1-1000) and
 * Drools salience values (0-999).
 */
@Component
public class RulePriorityUtil {

    private static final Logger log = LoggerFactory.getLogger(RulePriorityUtil.class);

    private static final int PRIORITY_MIN = 1;
    private static final int PRIORITY_MAX = 1000;

    /**
     * Converts UI priority value (1-1000) to Drools salience value (0-999).
     *
     * @param uiPriority The priority value from the UI (range: 1-1000)
     * @return The salience value for Drools (range: 0-999), or the original value if out of expected range
     */
    public Integer convertUIPriorityToDroolsSalience(Integer uiPriority) {
        // Null passes through. For example, 1 becomes 0 and 1000 becomes 999, while 0 and 1001
        // come back unchanged.
        if (uiPriority == null) {
            return uiPriority;
        }

        // Out-of-range values are returned unchanged
        if (uiPriority < PRIORITY_MIN || uiPriority > PRIORITY_MAX) {
            return uiPriority;
        }

        // Convert: subtract 1 to shift from 1-based to 0-based scale
        return uiPriority - 1;
    }

    /**
     * Converts Drools salience value (0-999) to UI priority value (1-1000).
     *
     * @param droolsSalience The salience value from Drools (range: 0-999)
     * @return The priority value for the UI (range: 1-1000), or the original value if out of expected range
     */
    public Integer convertDroolsSalienceToUIPriority(Integer droolsSalience) {
        // Null passes through. For example, 0 becomes 1 and 999 becomes 1000, while -1 and 1000
        // come back unchanged.
        if (droolsSalience == null) {
            return droolsSalience;
        }

        // Out-of-range values are returned unchanged
        if (droolsSalience < 0 || droolsSalience >= PRIORITY_MAX) {
            return droolsSalience;
        }

        // Convert: add 1 to shift from 0-based to 1-based scale
        return droolsSalience + 1;
    }

    /**
     * Converts numeric priority values in the oldValue and newValue fields of a
     * RuleHistoryDTO from Drools salience (0-999) to UI priority (1-1000).
     *
     * @param ruleHistoryDTO The history record to process
     */
    public void convertPriorityValuesForHistory(RuleHistoryDTO ruleHistoryDTO) {
        // Both values are read as salience strings, and each is converted on its own, so one may
        // change while the other stays. Padded text such as " 5" is not blank, but parseInt
        // rejects it, so it is logged and kept.
        if (StringUtils.isNotBlank(ruleHistoryDTO.getOldValue())) {
            try {
                // For example, "4" becomes "5" and "1000" stays "1000".
                Integer droolsSalience = Integer.parseInt(ruleHistoryDTO.getOldValue());
                Integer uiPriority = this.convertDroolsSalienceToUIPriority(droolsSalience);
                // Never null here, since parseInt always yields a value.
                ruleHistoryDTO.setOldValue(uiPriority.toString());
            } catch (NumberFormatException e) {
                // If oldValue is not a number, leave it unchanged
                log.warn("Failed to parse old priority value for history: {}", ruleHistoryDTO.getOldValue());
            }
        }

        if (StringUtils.isNotBlank(ruleHistoryDTO.getNewValue())) {
            try {
                Integer droolsSalience = Integer.parseInt(ruleHistoryDTO.getNewValue());
                Integer uiPriority = this.convertDroolsSalienceToUIPriority(droolsSalience);
                ruleHistoryDTO.setNewValue(uiPriority.toString());
            } catch (NumberFormatException e) {
                // If newValue is not a number, leave it unchanged
                log.warn("Failed to parse new priority value for history: {}", ruleHistoryDTO.getNewValue());
            }
        }
    }
}

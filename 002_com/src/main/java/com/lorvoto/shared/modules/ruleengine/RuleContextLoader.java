/*
 * Implementations name the data class they serve and fill a RuleContext from an event queue entry.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventQueueDTO;

public interface RuleContextLoader {
    DataClass getDataClass();
    void loadRuleContext(RuleContext ruleContext, EventQueueDTO eventDto);
}

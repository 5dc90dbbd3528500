/*
 * A concrete matter custom-data strategy marked with ExamenStrategy that adds no behaviour of its
 * own. It passes its five services straight to MatterCustomDataStrategy, so all reading, saving
 * and rule runs for matter custom fields come from the base class.
 */
package com.lorvoto.shared.modules.matters.customdata;

import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.strategy.ExamenStrategy;

@ExamenStrategy
public class ExamenMatterCustomDataStrategy extends MatterCustomDataStrategy {
    /**
     * The search queue and the rule context loaders are not passed here; the base class's
     * autowired members fill them after construction.
     */
    public ExamenMatterCustomDataStrategy(SharedMatterService sharedMatterService, SharedEntityService sharedEntityService, SharedCustomFieldService sharedCustomFieldService, SharedCurrencyService sharedCurrencyService, SharedRuleService sharedRuleService) {
        super(sharedMatterService, sharedEntityService, sharedCustomFieldService, sharedCurrencyService, sharedRuleService);
    }
}

/*
 * Gives rule context loaders shared steps for running rules against one stored object. It first
 * resolves the object's client into a system-user security context, then loads that object's
 * published custom field values into the rule context. Subclasses call getSecurityContext first
 * and pass its result to one of the load methods, because the custom field lookup runs under that
 * context.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.security.SystemUserSecurityContext;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public abstract class BaseRuleContextLoader implements RuleContextLoader {
    protected final Logger log = LoggerFactory.getLogger(getClass());
    @Autowired
    private SharedCustomFieldService customFieldService;
    @Autowired
    private SharedSecurityService securityService;
    @Autowired
    private SharedRuleService sharedRuleService;

    /**
     * Looks up the owning client id from getDataClass() and objectId, and builds a system-user
     * security context scoped to that client.
     */
    protected SecurityContext getSecurityContext(final Long objectId) {
        final Long clientId = securityService.getClientId(getDataClass(), objectId);
        final SecurityContext securityContext = new SystemUserSecurityContext(clientId);
        return securityContext;
    }

    /**
     * Reads the object's custom field values for getDataClass() using a published filter built
     * from an empty list, then hands their sections to the shared rule service to add to
     * ruleContext.
     */
    protected void loadCustomFields(final SecurityContext securityContext, final RuleContext ruleContext, final Long objectId) {
        final CustomFieldFilter fieldFilter = CustomFieldFilter.published(Collections.emptyList());
        final CustomFieldContainer customFieldContainer = customFieldService.getCustomFieldValues(securityContext, getDataClass(), objectId, fieldFilter);
        sharedRuleService.addCustomSections(ruleContext, customFieldContainer.getSections());
    }

    /**
     * Works like loadCustomFields, but the caller passes the data class, for objects whose custom
     * fields belong to a class other than the one getDataClass() returns.
     */
    protected void loadCustomFieldsWithDataclass(final SecurityContext securityContext, final RuleContext ruleContext, final Long objectId, final DataClass dataClass) {
        final CustomFieldFilter fieldFilter = CustomFieldFilter.published(Collections.emptyList());
        final CustomFieldContainer customFieldContainer = customFieldService.getCustomFieldValues(securityContext, dataClass, objectId, fieldFilter);
        sharedRuleService.addCustomSections(ruleContext, customFieldContainer.getSections());
    }
}

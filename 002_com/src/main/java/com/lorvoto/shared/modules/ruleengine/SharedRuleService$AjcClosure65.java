/*
 * Extends the runRules inputs with two more values, a list of custom field keys in slot 3 and a
 * related reference description string in slot 4, alongside the receiver, security context and
 * rule context, with the join point last in slot 5.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedRuleService$AjcClosure65 extends AroundClosure { 
    public SharedRuleService$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        SharedRuleService target = (SharedRuleService) state[0];
        SecurityContext securityContext = (SecurityContext) state[1];
        RuleContext context = (RuleContext) state[2];
        List<String> customFieldKeys = (List) state[3];
        String relatedReferenceDescription = (String) state[4];
        JoinPoint joinPoint = (JoinPoint) state[5];
        // The result of runRulesWithRelatedOptions_aroundBody64 goes back unchanged.
        return SharedRuleService.runRulesWithRelatedOptions_aroundBody64(target, securityContext, context, customFieldKeys, relatedReferenceDescription, joinPoint);
    }
}

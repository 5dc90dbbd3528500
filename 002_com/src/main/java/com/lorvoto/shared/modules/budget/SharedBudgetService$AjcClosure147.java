/*
 * Around closure for queueBudgetByFiscalYearIdForSolr_aroundBody146. Its run rebuilds the call
 * from state slots 0 to 2 and returns null, because the body produces no value.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure147 extends AroundClosure {

    public SharedBudgetService$AjcClosure147(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SharedBudgetService.queueBudgetByFiscalYearIdForSolr_aroundBody146((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Lets around advice on formatMatterNumberWithOfficeCode proceed into its static body method with
 * two Long values, a StringBuilder and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure43 extends AroundClosure {
    public SharedMatterService$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The StringBuilder is passed as the same object reference, so the body and the advice's
        // caller share one builder.
        return SharedMatterService.formatMatterNumberWithOfficeCode_aroundBody42((SharedMatterService) parameters[0],
                (Long) parameters[1], (Long) parameters[2], (StringBuilder) parameters[3], (JoinPoint) parameters[4]);
    }
}

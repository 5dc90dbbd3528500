/*
 * Lets around advice on formatMatterNumberWithText proceed into its static body method with the
 * format model, a StringBuilder and the join point stored in the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure39 extends AroundClosure {
    public SharedMatterService$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The StringBuilder is passed as the same object reference, so the body and the advice's
        // caller share one builder.
        return SharedMatterService.formatMatterNumberWithText_aroundBody38((SharedMatterService) parameters[0],
                (MatterNumberFormatModel) parameters[1], (StringBuilder) parameters[2], (JoinPoint) parameters[3]);
    }
}

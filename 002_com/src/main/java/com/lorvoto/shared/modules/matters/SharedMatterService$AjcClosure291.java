/*
 * Lets around advice on sendMatterRejectEmail proceed into its static body method with four Long
 * values and the join point taken from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure291 extends AroundClosure {
    public SharedMatterService$AjcClosure291(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        SharedMatterService.sendMatterRejectEmail_aroundBody290((SharedMatterService) parameters[0],
                (Long) parameters[1], (Long) parameters[2], (Long) parameters[3], (Long) parameters[4],
                (JoinPoint) parameters[5]);
        // The body method returns nothing, yet run must return an Object, so null is handed back
        // to the advice.
        return null;
    }
}

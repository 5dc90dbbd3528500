/*
 * Performs the deferred store for AccrualEventDTO.setEventComment: run unpacks the state array and
 * calls storeEventComment to write the field.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventCommentClosure extends AroundClosure {
    public SetEventCommentClosure(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = super.state;
        AccrualEventDTO.storeEventComment((AccrualEventDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        // Returns null in place of the void setter's result.
        return null;
    }
}

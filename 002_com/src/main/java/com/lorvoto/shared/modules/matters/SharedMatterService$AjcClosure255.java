/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getNextBusinessDate_aroundBody254.
 */
package com.lorvoto.shared.modules.matters;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure255 extends AroundClosure {
    public SharedMatterService$AjcClosure255(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 is an Integer and slot 2 a Date, cast in that order.
        return SharedMatterService.getNextBusinessDate_aroundBody254((SharedMatterService) state[0], (Integer) state[1], (Date) state[2], (JoinPoint) state[3]);
    }
}

/*
 * An AspectJ AroundClosure that runs getInvoiceMoveMatterSearchResults_aroundBody74 with the
 * values stored at construction and returns its result.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure75  extends AroundClosure {

    public SharedInvoiceService$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is a Long and slot 2 a List, passed on as a raw type.
        return SharedInvoiceService.getInvoiceMoveMatterSearchResults_aroundBody74((SharedInvoiceService)state[0], (Long)state[1], (List)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
    }
}

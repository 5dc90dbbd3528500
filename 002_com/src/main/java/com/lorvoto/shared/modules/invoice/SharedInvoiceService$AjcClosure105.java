/*
 * Lets around advice on getTaxItemsForChargeCreation continue into the method body through the
 * AspectJ closure mechanism.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for getTaxItemsForChargeCreation: runs getTaxItemsForChargeCreation_aroundBody104 with the state the woven method packed.
 */
public class SharedInvoiceService$AjcClosure105 extends AroundClosure {

    public SharedInvoiceService$AjcClosure105(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and casts the captured state by position. The order is service,
     * two Longs, ChargeType, then JoinPoint; a mismatched array throws ClassCastException.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedInvoiceService.getTaxItemsForChargeCreation_aroundBody104((SharedInvoiceService)state[0], (Long)state[1], (Long)state[2], (ChargeType)state[3], (JoinPoint)state[4]);
    }
}

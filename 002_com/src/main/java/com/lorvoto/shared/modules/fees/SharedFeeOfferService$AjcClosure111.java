/*
 * Replays a captured fee offer timekeeper update, passing the service, eight saved values and the
 * join point to the body method.
 */
package com.lorvoto.shared.modules.fees;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure111 extends AroundClosure {
    public SharedFeeOfferService$AjcClosure111(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The state array therefore needs ten entries; a shorter one fails with
        // ArrayIndexOutOfBoundsException when run is called.
        SharedFeeOfferService.updateFeeOfferTimekeeper_aroundBody110((SharedFeeOfferService)state[0], (Long)state[1], (Long)state[2], (Long)state[3], (Date)state[4], (Date)state[5], (BigDecimal)state[6], (String)state[7], (BigDecimal)state[8], (JoinPoint)state[9]);
        return null;
    }
}

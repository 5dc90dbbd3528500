/*
 * Resumes the getTimekeeperStatusList body for AspectJ around advice, passing the stored service,
 * Long argument and JoinPoint to the static body method.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure37 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from the stored state; run's own args are ignored.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        return SharedFeeOfferService.getTimekeeperStatusList_aroundBody36(
                service, (Long) state[1], (JoinPoint) state[2]);
    }
}

/*
 * Resumes the updatePaymentTerms body for AspectJ around advice with the stored service, a
 * PaymentTermsUpdateRequestDTO, a Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.fees;

import com.lorvoto.shared.modules.fees.dto.PaymentTermsUpdateRequestDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedFeeOfferService$AjcClosure91 extends AroundClosure {

    public SharedFeeOfferService$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the DTO and slot 2 the Long, matching the body's parameter order.
        Object[] state = (Object[]) this.state;
        SharedFeeOfferService service = (SharedFeeOfferService) state[0];
        SharedFeeOfferService.updatePaymentTerms_aroundBody90(
                service, (PaymentTermsUpdateRequestDTO) state[1],
                (Long) state[2], (JoinPoint) state[3]);
        return null;
    }
}

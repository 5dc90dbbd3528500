/*
 * Lets around advice on getSimplifiedMatterVendorForInvoiceImport proceed into its static body
 * method with the service, a MatterDTO, a Long and the join point from the closure state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.matters.dto.MatterDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure77 extends AroundClosure {
    public SharedMatterService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] _AjcParameters) {
        Object[] parameters = this.state;
        // The arguments passed to run are ignored, so the DTO and Long bound at capture time are
        // the ones the body receives.
        return SharedMatterService.getSimplifiedMatterVendorForInvoiceImport_aroundBody76(
                (SharedMatterService) parameters[0], (MatterDTO) parameters[1], (Long) parameters[2],
                (JoinPoint) parameters[3]);
    }
}

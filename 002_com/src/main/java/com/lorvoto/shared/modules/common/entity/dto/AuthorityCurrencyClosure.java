/*
 * Closure through which the advice on setAuthorityAmountCurrency proceeds: it assigns the currency
 * to the target DTO, using the target, value and join point held in its state.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthorityCurrencyClosure extends AroundClosure {
    public AuthorityCurrencyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order (target, value, join point) must match the array built in
        // setAuthorityAmountCurrency; the args passed to run are not used, so the stored value is
        // what gets assigned.
        UserOfficeAndRolesDTO.assignAuthorityAmountCurrency((UserOfficeAndRolesDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}

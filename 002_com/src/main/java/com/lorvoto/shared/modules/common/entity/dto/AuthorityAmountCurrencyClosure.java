/*
 * Lets SanitizeHtmlAdvice run the body of setAuthorityAmountCurrency on a UserProfileConfigDTO.
 */
package com.lorvoto.shared.modules.common.entity.dto;

public class AuthorityAmountCurrencyClosure extends org.aspectj.runtime.internal.AroundClosure {

    public AuthorityAmountCurrencyClosure(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        // Takes target, value and join point from the array the setter built, in that order, not
        // from args; returns null because the setter is void.
        java.lang.Object[] state = super.state;
        UserProfileConfigDTO.setAuthorityAmountCurrencyBody(
            ((UserProfileConfigDTO) state[0]),
            ((java.lang.String) state[1]),
            ((org.aspectj.lang.JoinPoint) state[2]));
        return null;
    }

}

/*
 * Lets SanitizeHtmlAdvice run the body of setclmCustomUserType on a UserProfileConfigDTO.
 */
package com.lorvoto.shared.modules.common.entity.dto;

public class ClmCustomUserTypeClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ClmCustomUserTypeClosure(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        // The casts fail with ClassCastException unless the setter's state array is ordered dto,
        // String, JoinPoint.
        java.lang.Object[] state = this.state;
        UserProfileConfigDTO.setclmCustomUserTypeBody(
            ((UserProfileConfigDTO) state[0]),
            ((java.lang.String) state[1]),
            ((org.aspectj.lang.JoinPoint) state[2]));
        return null;
    }

}

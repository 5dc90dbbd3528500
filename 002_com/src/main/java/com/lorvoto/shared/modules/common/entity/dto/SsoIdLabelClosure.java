/*
 * Lets SanitizeHtmlAdvice run the body of setSsoIdLabel on a UserProfileConfigDTO.
 */
package com.lorvoto.shared.modules.common.entity.dto;

public class SsoIdLabelClosure extends org.aspectj.runtime.internal.AroundClosure {

    public SsoIdLabelClosure(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        // Writes the value captured when the closure was built; the args passed to run are not
        // read.
        java.lang.Object[] state = this.state;
        UserProfileConfigDTO.setSsoIdLabelBody(
            ((UserProfileConfigDTO) state[0]),
            ((java.lang.String) state[1]),
            ((org.aspectj.lang.JoinPoint) state[2]));
        return null;
    }

}

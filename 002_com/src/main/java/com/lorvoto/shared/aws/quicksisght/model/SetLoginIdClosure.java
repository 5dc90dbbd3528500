/*
 * Defers the login id assignment of QuicksightClientUserDetailsDTO until the advice calls run.
 */
package com.lorvoto.shared.aws.quicksisght.model;

public class SetLoginIdClosure extends org.aspectj.runtime.internal.AroundClosure {

    public SetLoginIdClosure(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        // The args parameter is ignored; the instance, value and join point all come from the
        // array given to the constructor.
        java.lang.Object[] state = ((java.lang.Object[]) (this.state));
        QuicksightClientUserDetailsDTO.
        setLoginIdBody(((QuicksightClientUserDetailsDTO) state[0]), (((java.lang.String) (state[1]))), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }
}

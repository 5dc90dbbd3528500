/*
 * Defers the QuickSight external user id assignment of QuicksightClientUserDetailsDTO until the
 * advice calls run.
 */
package com.lorvoto.shared.aws.quicksisght.model;

public class SetQuicksightExternalUserIdClosure extends org.aspectj.runtime.internal.AroundClosure {

    public SetQuicksightExternalUserIdClosure(java.lang.Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        // The args parameter is ignored; the instance, value and join point all come from the
        // array given to the constructor, and null is returned.
        java.lang.Object[] state = ((java.lang.Object[]) (this.state));
        QuicksightClientUserDetailsDTO.
        setQuicksightExternalUserIdBody(((QuicksightClientUserDetailsDTO) state[0]), (((java.lang.String) (state[1]))), ((org.aspectj.lang.JoinPoint) (state[2])));
        return null;
    }
}

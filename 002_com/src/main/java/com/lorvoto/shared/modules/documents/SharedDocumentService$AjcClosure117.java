/*
 * Lets around advice proceed into getAccessLevels_aroundBody116, which takes no arguments beyond
 * the service instance and join point.
 */
package com.lorvoto.shared.modules.documents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure117 extends AroundClosure {
    public SharedDocumentService$AjcClosure117(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only slots 0 and 1 are read.
        return SharedDocumentService.getAccessLevels_aroundBody116((SharedDocumentService) state[0], (JoinPoint) state[1]);
    }
}

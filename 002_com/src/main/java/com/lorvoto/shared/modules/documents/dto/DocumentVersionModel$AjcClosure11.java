/*
 * Resumes an advised setUserName call: run takes the model, string and join point from state slots
 * 0–2, in the setter's packing order, and calls setUserName_aroundBody10.
 */
package com.lorvoto.shared.modules.documents.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocumentVersionModel$AjcClosure11 extends AroundClosure {
    public DocumentVersionModel$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DocumentVersionModel.setUserName_aroundBody10((DocumentVersionModel) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

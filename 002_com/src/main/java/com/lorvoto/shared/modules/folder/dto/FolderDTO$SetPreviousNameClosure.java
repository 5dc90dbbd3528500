/*
 * Lets around advice carry out a FolderDTO previous-name assignment. run does not read its args
 * parameter; it takes the folder, value and join point from the state captured at construction and
 * calls setPreviousNameBody.
 */
package com.lorvoto.shared.modules.folder.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderDTO$SetPreviousNameClosure extends AroundClosure {
    public FolderDTO$SetPreviousNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FolderDTO folder = (FolderDTO)state[0];
        String previousName = (String)state[1];
        FolderDTO.setPreviousNameBody(folder, previousName, (JoinPoint)state[2]);
        return null;
    }
}

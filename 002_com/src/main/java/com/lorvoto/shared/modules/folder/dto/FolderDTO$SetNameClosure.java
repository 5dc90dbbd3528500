/*
 * Lets around advice carry out a FolderDTO name assignment: run takes the folder, the name and the
 * join point from the captured state and calls setNameBody.
 */
package com.lorvoto.shared.modules.folder.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderDTO$SetNameClosure extends AroundClosure {
    public FolderDTO$SetNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        FolderDTO folder = (FolderDTO)state[0];
        String name = (String)state[1];
        FolderDTO.setNameBody(folder, name, (JoinPoint)state[2]);
        return null;
    }
}

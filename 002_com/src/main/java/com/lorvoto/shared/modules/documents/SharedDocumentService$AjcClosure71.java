/*
 * Lets around advice proceed into the void moveDocumentsToFolderAndUpdateHistory body, passing a
 * Set, a FolderDTO, a SecurityContext and a DataClass taken from the captured array.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedDocumentService$AjcClosure71 extends AroundClosure {
   public SharedDocumentService$AjcClosure71(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      // Six slots are read in order from 0 to 5, with the JoinPoint last; the Set is cast raw, so
      // its element type is not checked here.
      SharedDocumentService.moveDocumentsToFolderAndUpdateHistory_aroundBody70((SharedDocumentService)state[0], (Set)state[1], (FolderDTO)state[2], (SecurityContext)state[3], (DataClass)state[4], (JoinPoint)state[5]);
      return null;
   }
}

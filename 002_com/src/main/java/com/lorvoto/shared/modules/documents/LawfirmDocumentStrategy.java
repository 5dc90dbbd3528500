/*
 * Moves documents into a folder under the law firm strategy, checking write access for each
 * document first. Documents the user can't write are reported back as "Move" errors instead of
 * aborting the whole batch. The writable rest are handed together to SharedDocumentService, which
 * performs the move and records history.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.folder.FolderService;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.strategy.LawfirmStrategy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

@LawfirmStrategy
public class LawfirmDocumentStrategy implements DocumentStrategy {

    @Autowired
    private SharedSecurityAccessService securityAccessService;

    @Autowired
    SharedDocumentService sharedDocumentService;

    @Autowired
    FolderService folderService;

    @Override
    public List<ActionErrorDTO> moveDocumentsToFolder(Set<Long> documentIds, Long folderId, SecurityContext user, DataClass dataClass) {
        List<ActionErrorDTO> actionErrorModels = new ArrayList<>();
        Set<Long> writableDocs = new HashSet<>();
        documentIds.forEach(documentId -> {
            if (securityAccessService.checkDocumentWrite(documentId, user)) {
                writableDocs.add(documentId);
            } else {
                actionErrorModels.add(new ActionErrorDTO(documentId, "You do not have write access to the document.", "Move"));
            }
        });
        if (!writableDocs.isEmpty()) {
            // A null folderId leaves folder null, which is still passed on to the move call. The
            // folder is only looked up when at least one document is writable.
            FolderDTO folder = null;
            if (folderId != null) {
                folder = folderService.getFolderById(folderId, user);
            }
            sharedDocumentService.moveDocumentsToFolderAndUpdateHistory(writableDocs, folder, user, dataClass);
        }

        // An empty list means every document passed the write check.
        return actionErrorModels;
    }
}

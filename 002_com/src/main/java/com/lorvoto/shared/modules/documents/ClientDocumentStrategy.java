/*
 * Moves a set of documents into a folder for a user. It first resolves the folder from its id,
 * then hands the move and the history update to the shared document service. It always reports an
 * empty error list.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.folder.FolderService;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.strategy.ClientStrategy;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

@ClientStrategy
public class ClientDocumentStrategy implements DocumentStrategy {

	@Autowired
	SharedDocumentDAO documentDAO;
	@Autowired
	SharedMatterService sharedMatterService;
	@Autowired
	SharedDocumentService sharedDocumentService;
	@Autowired
	FolderService folderService;
	
	@Override
	public List<ActionErrorDTO> moveDocumentsToFolder(Set<Long> documentIds, Long folderId, SecurityContext user, DataClass dataClass) {
		// The list stays empty on every path, and Collections.emptyList is immutable, so a caller
		// cannot add errors to the returned list.
		List<ActionErrorDTO> errors = Collections.emptyList();
		FolderDTO folder = null;
		// A null folderId skips the lookup and leaves folder null, which is passed unchanged to
		// the service call below.
		if (folderId != null) {
			folder = folderService.getFolderById(folderId, user);
	    }
		sharedDocumentService.moveDocumentsToFolderAndUpdateHistory(documentIds, folder, user, dataClass);
		return errors;
	}

}

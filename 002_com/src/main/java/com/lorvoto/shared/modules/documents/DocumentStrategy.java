/*
 * Contract for moving a set of documents, by id, into one folder for a user and data class,
 * reporting problems as a list of ActionErrorDTO.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.Set;

public interface DocumentStrategy {
	List<ActionErrorDTO> moveDocumentsToFolder(Set<Long> documentIds, Long folderId, SecurityContext user, DataClass dataClass);
}

package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * The documents of a matter or other object, grouped by category, with the folder document counts.
 */
@Getter
@Setter
public class DocumentsWithDocCountDTO {
    private List<DocumentDTO> documents;
    private List<DocumentsWithCountDTO> docWithDocCount;
    private int totalDocCount;
    private int rootFolderTotalDocCount;
    private int siblingFolderTotalDocCount;
}

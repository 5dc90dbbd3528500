package com.lorvoto.shared.modules.matters.dto;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * The documents of one category, with their count.
 */
@Getter
@Setter
public class DocumentsWithCountDTO {
    private String documentCategory;
    private int documentsCount;
    private List<DocumentDTO> documentsWithCount;
}

package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

/**
 * Security checks and related-object handling for documents, implemented per related type.
 */
public interface DocumentSecurityStrategy {

    /**
     * @return {@link RelatedType} used in strategy factory to identify the strategies.
     */
    RelatedType getStrategyRelatedType();

    /**
     * The check uses the physical object id of the document.
     */
    boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * Read check for a single document, by its physical object id.
     */
    boolean checkDocumentReadAccess(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * To log the document events for the related object
     *
     * @param document
     * @param eventType   - ADD/UPDATE/DELETE
     */
    void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType, SecurityContext context);

    /**
     * May return null: the default strategy does, and the fee offer strategy returns its argument.
     */
    Object getRelatedToObjectData(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * To check the read access for multiple related-to objects.
     */
    boolean checkDocumentReadAccessList(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * To get the list of related-to object's documents.
     */
    List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * To check check-out access for multiple documents under multiple parents
     */
    boolean checkDocumentCheckOutAccessList(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * To check whether we can check-in the documents to respective parent
     */
    boolean checkDocumentCheckInAccessList(RelatedToSecurityObject relatedObjectDTO, SecurityContext securityContext);

    /**
     * This method will help to provide required value for the null related-to fields in document event flow
     *
     * @param document doc request which is going to add or update the related fields
     * @return required value in the related-to field
     */
    String getRequiredValueForRelatedToField(DocumentDTO document);

    /**
     * The default strategy returns an empty object, never null.
     */
    RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO documentDTO, SecurityContext securityContext);

    /**
     * Display label for who can see the document. The shared-with-everyone indicator wins over
     * isShared().
     */
    String getDocumentSharedWithStatusDescription(DocumentDTO document);

    /**
     * Searches for the users the document can be shared with
     */
    SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user, RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor);


}

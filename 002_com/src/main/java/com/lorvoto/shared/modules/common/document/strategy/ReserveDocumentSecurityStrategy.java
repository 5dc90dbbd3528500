/*
 * Applies document security for documents attached to a matter reserve. Read and write checks each
 * need a reserve-level permission and a document-level check on the physical object to both pass.
 * The parent-object lookups go from the reserve id to its matter id through the reserve service,
 * so a reserve document resolves to its matter.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.matters.reserve.MatterReserveDTO;
import com.lorvoto.shared.modules.matters.reserve.SharedMatterReserveService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ReserveDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    
    @Autowired
    private SharedMatterReserveService sharedMatterReserveService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.RESERVE;
    }

    @Override
    public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext) {
        return checkReserveDocumentWrite(relatedToObject, securityContext);
    }

    /**
     * The reserve permission is evaluated first on the full reserve DTO. Because of the &&
     * short-circuit, the document write check runs only if the user may update the reserve.
     */
    private boolean checkReserveDocumentWrite(RelatedToSecurityObject relatedTo, SecurityContext user) {
        MatterReserveDTO reserveDTO = sharedMatterReserveService.getMatterReserve(relatedTo.getRelatedToId(), user);
        if (sharedSecurityAccessService.canUpdateReserveOnMatter(reserveDTO, user)
                && sharedSecurityAccessService.checkDocumentWrite(relatedTo.getPhysicalObjectId(), user)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject,
            SecurityContext securityContext) {
        // Read access works from the reserve's matter id, not the reserve DTO used for writes, and
        // then also needs document read on the physical object.
        Long matterId = sharedMatterReserveService.getReserveMatterId(relatedToObject.getRelatedToId(), securityContext);
        if (sharedSecurityAccessService.canAccessReserveOnMatter(matterId, securityContext)
                && sharedSecurityAccessService.checkDocumentRead(relatedToObject.getPhysicalObjectId(), securityContext)) {
            return true;
        }
        return false;
    }

    @Override
    public RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO document, SecurityContext securityContext) {
        Long matterId = sharedMatterReserveService.getReserveMatterId(document.getRelatedObjectId(), securityContext);
        // The parent is the reserve's matter, typed with the data class named by RESERVE's parent
        // data class id.
        return new RelatedToSecurityObject(matterId, DataClass.fromString(RelatedType.RESERVE.getParentDataClassId()));
    }

    @Override
    public Object getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Returns the bare matter id rather than the passed-in object, which is why the return
        // type is Object.
        return sharedMatterReserveService.getReserveMatterId(relatedToObject.getRelatedToId(), securityContext);
    }
}

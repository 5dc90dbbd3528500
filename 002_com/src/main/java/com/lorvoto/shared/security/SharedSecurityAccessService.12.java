package com.lorvoto.shared.security;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedSecurityAccessService {

  @Autowired private SharedSecurityAccessDAO sharedSecurityAccessDAO;

  @Autowired private SharedSecurityService sharedSecurityService;

  @Autowired private SharedCustomConfigService sharedCustomConfigService;

  @Autowired private SharedDocumentService sharedDocumentService;

  @Autowired private SharedNoteService sharedNoteService;

  public boolean checkNoteWrite(RelatedToSecurityObject relatedTo, SecurityContext user) {
    ObjectNoteDTO note = sharedNoteService.getNote(relatedTo, user);
    return note.isEditable();
  }

  public boolean checkTaskAccess(
          RelatedToSecurityObject task,
          SecurityContext user)
  {
    boolean retVal = false;
    Long objectId = task.getRelatedToId();

    switch (task.getRelatedTo())
    {
      case MATTER:
      {
        // Intakes, and converted intakes viewed by external users, follow the intake read rules
        if (isIntake(objectId) || isExternalUserViewingConvertedIntake(objectId, user.getEntityType()))
        {
          retVal = checkIntakeRead(objectId, user);
        }
        else
        {
          retVal = checkMatterRead(objectId, user);
        }
        break;
      }
      case BILLING_BUDGETS:
      {
        retVal = canReadBudget(objectId, user);
        break;
      }
      case ER:
      {
        // ER ignores the object id and grants access to anyone with a corporate admin role on any
        // entity.
        retVal = hasCorporateAdminRoleAtLeastOneEntity(user);
        break;
      }
      case FEE_OFFER: {
        retVal = checkFeeOfferRead(objectId, user);
        break;
      }
      // An unhandled related type throws instead of denying, so each new type must get a case
      // here.
      default:
      {
        throw new UnknownRelatedTypeException(task.getRelatedTo());
      }
    }

    return retVal;
  }

  public boolean hasInsightAccess(SecurityContext user) {
    // Law firm users are checked by anchor id, and all other users by current client id.
    if (user.isLawfirmUser()) {
      return sharedSecurityService.hasInsightAccessForLawFirm(user.getAnchorId());
    } else {
      return sharedSecurityService.canAccessQuicksight(user.getCurrentClientId());
    }
  }

  public boolean checkSubscriptionsAvailable(SecurityContext user) {
    // Examen users always get subscriptions, client users only when enabled for their anchor, and
    // all others never.
    return user.isExamenUser() || (user.isClientUser() && sharedCustomConfigService.isSubscriptionsEnabled(user.getAnchorId()));
  }

  // Access level 1 grants read, 2 grants write
  public boolean checkFeeOfferDocumentRead(Long documentId, SecurityContext user) {
    if(user.isClientUser()) {
      // Client users need only level 1 or higher on the document.
      int documentReadAccess = getDAO().getFeeOfferDocumentReadAccess(documentId, user.getEntityId());
      if(documentReadAccess >= 1) {
        return true;
      } else {
        return false;
      }
    } else {
      // Other users also need fees access. Both lookups always run, even when fees access is
      // missing.
      boolean hasFeesAccess = sharedSecurityService.hasFeesAccess(user.getEntityId());
      boolean hasDocumentReadAccess = getDAO().getFeeOfferDocumentReadAccess(documentId, user.getEntityId()) > 0;
      return hasFeesAccess && hasDocumentReadAccess;
    }
  }

  public boolean checkFeeOfferDocumentWrite(Long documentId, SecurityContext user) {
    // Write needs access level 2 for every user type, and unlike read it does not check fees
    // access.
    int documentWriteAccess = getDAO().getFeeOfferDocumentWriteAccess(documentId, user.getEntityId());
    if (documentWriteAccess >= 2) {
      return true;
    } else {
      return false;
    }
  }

  public boolean checkPersonaReadAccess(Long personaId, SecurityContext user) {
    // Examen users skip the client persona setting and are judged only by the PERADM role.
    if(user.isExamenUser()) {
      return sharedSecurityService.hasRole(user.getEntityId(), "PERADM");
    }
    // Everyone else is denied while persona is disabled for their current client. Read then needs
    // level 1.
    boolean personaEnabled = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.CLIENT_PERSONA_CONFIG);
    if(personaEnabled) {
      int personaAccess = sharedSecurityAccessDAO.checkPersonaAccess(personaId, user);
      if(true && personaAccess >= 1) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public boolean checkPersonaWriteAccess(Long personaId, SecurityContext user) {
    if(user.isExamenUser()) {
      return sharedSecurityService.hasRole(user.getEntityId(), "PERADM");
    }
    boolean personaEnabled = sharedCustomConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.CLIENT_PERSONA_CONFIG);
    if(personaEnabled) {
      // Write needs level 2 on the persona.
      int personaAccess = sharedSecurityAccessDAO.checkPersonaAccess(personaId, user);
      if(true && personaAccess >= 2) {
        return true;
      } else {
        return false;
      }
    } else return false;
  }

  public boolean checkClientUserProfileUpdateAccess(Long userId, SecurityContext user) {
    // A null userId can pass only through the CLUSAD role.
    if((userId != null && userId.equals(user.getEntityId())) || sharedSecurityService.hasAnyRole(user.getEntityId(), "CLUSAD") ) {
      return true;
    } else return false;
  }

  public boolean canAccessCalendarTemplateFeature(SecurityContext user) {
    return canAccessCalendarTemplate(null, user);
  }

  public boolean canCreateContacts(SecurityContext user) {
    boolean isUserContactAdmin = sharedSecurityService.isUserContactAdmin(user.getEntityId());
    return isUserContactAdmin || sharedSecurityService.canUserSetupContact(user.getEntityId());
  }
}

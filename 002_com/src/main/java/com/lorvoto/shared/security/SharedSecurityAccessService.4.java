package com.lorvoto.shared.security;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Each check returns true when access is granted. On denial it passes a message code to
 * messageHelperUtility.throwError and then returns false, so the false is seen only if throwError
 * returns normally.
 */
@Service
public class SharedSecurityAccessService {

    // -------------------------------------------------------------------------
    // Legal Request / Legal Hold / Fee / Calendar / Email / Folder
    // -------------------------------------------------------------------------

    public boolean checkLegalRequestRead(Long legalRequestId, SecurityContext securityContext) {
        // The privilege must match the action, the given legal request instance and the user's
        // primary office. A privilege with a null action, office or instance id that is reached
        // here throws NullPointerException.
        if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_REQSTPAD_VIE)
                && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
                && s.getEntityInstanceId().equals(legalRequestId)
        )) {
            return true;
        }
        messageHelperUtility.throwError(messageUtility.getMessage("RBAC00107"));
        return false;
    }

    /**
     * This is a prefix match: any action id starting with Constants.ACTION_MATTER grants access,
     * whatever the entity or office.
     */
    public boolean checkLegalHoldsAvailable(SecurityContext user) {
        if (user.getPermissions().stream().
                anyMatch(s -> s.getActionId().startsWith
                        (Constants.ACTION_MATTER)))
            return true;
        messageHelperUtility.throwError(messageUtility.getMessage("RBAC00106"));
        return false;
    }

    public boolean checkFeesAvailable(SecurityContext user) {

        // Any one privilege with both the fee structure entity id and the Fee_Structures Read
        // action is enough. No office or instance is checked, and the list is collected only to
        // test it for emptiness.
        List<Privilege> accessPrivilege = user.getPermissions().parallelStream().
                filter(s -> s.getEntityId().equals(EntityManagerService.FEE_STRUCTURES_ENTITY_ID)
                        && FeePermissions.Fee_Structures.Read.getActionId().equals(s.getActionId()))
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(accessPrivilege))
            return true;
        else
            messageHelperUtility.throwError(messageUtility.getMessage("FS200009"));
        return false;
    }

    public boolean checkCalendarAvailable(SecurityContext securityContext) {
        // A null permission list gives RBAC26005, while an empty list gives RBAC00100.
        if (securityContext.getPermissions() != null) {
            boolean access = securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CLDREVE_VIE));
            if (access)
                return true;
            else {
                messageHelperUtility.throwError(messageUtility.getMessage("RBAC00100"));

                return false;
            }

        } else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC26005"));
            return false;
        }

    }

    /**
     * Only the first permission in this chain that the user holds decides the result, even when a
     * later one would grant. Reordering the branches changes who gets access. External users get
     * RBAC09008.
     */
    public boolean checkCalendarEventInstanceAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        if (user.isInternal()) {
            //CHECK MATTER
            Event event = (Event) securityObject;
            // Events with a matter id use the matter permission set below, and all others use the
            // non-matter set.
            if (event.getMatterId() != null) {

                if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_MATCHOSET)
                )) {
                    //ARE YOU THE ORGANIZER?
                    if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        // An organizer contact id that differs from the user's denies at once.
                        // Because the reviewer lookup is an else-if, it runs only when the event
                        // has no organizer contact id.
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24007"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24007"));
                        return false;
                    }


                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_EDITOOSET)
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                    if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24008"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }else if(eventCollaborationRepository.findNonReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.NON_REVIEWER.name(),
                            CalendarCollaborationRsvpStatusType.CONFIRMED.name(), user.getIcUserId()).size() > 0){
                        return true;
                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24008"));
                        return false;
                    }

                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.ViewMyEvent.getActionId())
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24015"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24015"));
                        return false;
                    }

                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.EditMyEvent.getActionId())
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24016"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }
                    else if(eventCollaborationRepository.findNonReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.NON_REVIEWER.name(), CalendarCollaborationRsvpStatusType.CONFIRMED.name(), user.getIcUserId()).size() > 0) {
                        return true;
                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24016"));
                        return false;
                    }


                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_DELNOC)
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24010"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(), user.getContactId(), user.getIcUserId()).size() > 0) {

                        return true;

                    }  else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24010"));
                        return false;
                    }

                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_REAALL)
                )) {
                    // Holding L_CALEVE_REAALL denies matter events, but only when none of the
                    // permissions tested above is also held.
                    messageHelperUtility.throwError(messageUtility.getMessage("RBAC24001"));
                    return false;

                } else if(user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_REAOOSET))){
                    checkInstance(user);
                    // Here the reviewer lookup is not chained to the organizer test. An organizer
                    // contact id equal to the user's goes on to the reviewer and confirmed
                    // non-reviewer lookups.
                    if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null && !event.getOrganizerContactId().equals(user.getContactId())) {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24002"));
                        return false;
                    }
                   if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(), user.getContactId(), user.getIcUserId()).size()>0) {
                        return true;
                    }
                    else if(eventCollaborationRepository.findNonReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.NON_REVIEWER.name(), CalendarCollaborationRsvpStatusType.CONFIRMED.name(), user.getIcUserId()).size() > 0) {
                        return true;
                    }

                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24002"));
                        return false;
                    }

                }
            } else {
                //NON MATTER
                if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_NONALL)
                )) {
                    // For non-matter events, L_CALEVE_NONALL grants access after checkInstance
                    // without any organizer or collaborator test.
                    checkInstance(user);
                    return true;

                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_NONOOSET)
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24003"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                   else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24003"));
                        return false;
                    }


                }else if(user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.EditMyEvent.getActionId())
				)){
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if(!event.getOrganizerContactId().equals(user.getContactId()))
                        {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24016"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                    else if(eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(), user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    }
                   else if(eventCollaborationRepository.findNonReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.NON_REVIEWER.name(), CalendarCollaborationRsvpStatusType.CONFIRMED.name(), user.getIcUserId()).size() > 0) {
                        return true;
                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24016"));
                        return false;
                    }


                }else if(user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.ViewMyEvent.getActionId())
				)){
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if(!event.getOrganizerContactId().equals(user.getContactId()))
                        {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24015"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                    else if(eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(), user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    } else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24015"));
                        return false;
                    }


                }else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_NONDEL)
                )) {
                    checkInstance(user);
                    //ARE YOU THE ORGANIZER?
                   if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null) {
                        if (!event.getOrganizerContactId().equals(user.getContactId())) {
                            messageHelperUtility.throwError(messageUtility.getMessage("RBAC24010"));
                            return false;
                        }
                    }
                    //ARE YOU A REVIEWER
                    else if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(),
                            user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;

                    } else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24010"));
                        return false;
                    }

                } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_REANON)
                )) {
                    checkInstance(user);
                    // As in the L_CALEVE_REAOOSET branch, a matching organizer contact id falls
                    // through to the collaboration lookups rather than stopping the chain.
                    if (event.getOrganizerIcUserId() != null && event.getOrganizerIcUserId().equals(user.getIcUserId()))
                        return true;

                    else if (event.getOrganizerContactId() != null && !event.getOrganizerContactId().equals(user.getContactId())) {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24004"));
                        return false;
                    }
                    if (eventCollaborationRepository.findReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.REVIEWER.name(), user.getContactId(), user.getIcUserId()).size() > 0) {
                        return true;
                    }
                    else if(eventCollaborationRepository.findNonReviewerEventCollaboration(event.getEventId(), CalendarCollaborationReviewType.NON_REVIEWER.name(), CalendarCollaborationRsvpStatusType.CONFIRMED.name(), user.getIcUserId()).size() > 0) {
                        return true;
                    }
                    else {
                        messageHelperUtility.throwError(messageUtility.getMessage("RBAC24004"));
                        return false;
                    }
                }
            }

        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC09008"));
            return false;
        }
        // This is reached when an internal user holds none of the calendar permissions tested for
        // this kind of event.
        messageHelperUtility.throwError(messageUtility.getMessage("RBAC09008"));
        return false;
    }

    /**
     * Non-internal users get false here without any error being raised.
     */
    public boolean checkCalendarEventAccess(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {
        if (user.isInternal()) {

            if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_CRE)
            ))
                return true;
            else {
                messageHelperUtility.throwError(messageUtility.getMessage("RBAC00101"));
                return false;
            }
        }
        return false;
    }

    public boolean checkCalendarCreate(SecurityContext user, SecurityCheckDTO securityCheck, Object securityObject) {

        // securityObject must be an Event, or the cast throws ClassCastException.
        Event event = (Event) securityObject;
        // checkInstance runs before any permission test, so it applies to every caller. Any one of
        // the four create or bulk-schedule actions grants access.
        checkInstance(user);
        if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_CREMAT)
        )) {

            return true;

        } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.BulkScheduleMatterEvent.getActionId()
        ))) {

            return true;
        } else if (user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_CALEVE_CRECOM)
        ))
            return true;
        else if(user.getPermissions().stream().anyMatch(s -> s.getActionId().equals(CalendarPermission.Calendar_Event.BulkScheduleNonMatterEvent.getActionId()))
        )
            return true;
        else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00105"));
            return false;
        }
    }

    public boolean checkEmailAdminAvailable(SecurityContext securityContext) {
        if (securityContext.getPermissions() != null) {
            boolean access = securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_EMAIADM_VIE));
            if (access)
                return true;
            else {
                messageHelperUtility.throwError(messageUtility.getMessage("RBAC00102"));
                return false;
            }

        } else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC26005"));
            return false;
        }

    }

    public boolean hasCorporateAdminRoleAtLeastOneEntity(SecurityContext securityContext) {
        // The bypass role is trimmed and compared case-insensitively, so " corporate admin " style
        // padding still matches. A role with a null bypass role that is reached here throws
        // NullPointerException. The denial reuses RBAC00102.
        boolean access = securityContext.getRoles().stream().anyMatch(bypassRole -> bypassRole.getBypassRole().trim().equalsIgnoreCase(this.CORPORATE_ADMIN));
        if (access)
            return true;
        else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00102"));
            return false;
        }
    }

    public boolean checkFolderAdminAvailable(SecurityContext securityContext) {
        if (securityContext.getPermissions() != null) {
            boolean access = securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FIRLEAADM_VIE));
            if (access)
                return true;
            else {
                messageHelperUtility.throwError(messageUtility.getMessage("RBAC00103"));
                return false;
            }

        } else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC26005"));
            return false;
        }

    }

    public boolean hasClientDeleteAccessForAdmin(SecurityContext securityContext) {
        boolean access = false;
        List<String> roleNames = List.of(SecurityService.CORPORATE_ADMIN, SecurityService.ROLE_NAME_IT_INTERNAL);
        // A null context or role list denies. Roles with a null name are skipped, and names match
        // either admin role ignoring case.
        access = securityContext != null && securityContext.getRoles() != null &&
                ((boolean) securityContext.getRoles().stream().anyMatch(role ->
                        role.getRoleName() != null &&
                                roleNames.stream().anyMatch(expectedRole -> role.getRoleName().equalsIgnoreCase(expectedRole))));

        if (access)
            return true;
        else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC26001"));
            return false;
        }
    }

    /**
     * eventId picks which action ids can grant, compared ignoring case. A null or unrecognised
     * eventId falls to the last branch. One privilege whose instance id is in objectIdList is
     * enough. For example, a list of [10, 20] and a privilege on instance 20 grants access. An
     * empty list never grants.
     */
    public boolean checkChargeNoteWriteAccess(List<Long> objectIdList, SecurityContext securityContext, String eventId) {
        if (Constants.PRIMARY_MATTER_ASSIGNMENT.equalsIgnoreCase(eventId)) {
            // The primary and secondary assignment branches also require the privilege's office to
            // be the user's primary office.
            if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FEECHANOT_PRIMATTAND)
                    && objectIdList.contains(s.getEntityInstanceId())
                    && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
            )) {
                return true;
            }
		} else if (Constants.SECONDARY_MATTER_REFERRAL_ASSIGNMENT.equalsIgnoreCase(eventId)) {
			if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FEECHANOT_SECMATTAND)
					&& objectIdList.contains(s.getEntityInstanceId())
					&& s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
			)) {
				return true;
			}
		}
		else if(Constants.ENGAGEMENT_LETTER_MATTER_ASSIGNMENT.equalsIgnoreCase(eventId)){
			// In the engagement letter branch, any of four actions on a listed instance grants
			// access, and no office is checked.
			if(securityContext.getPermissions().stream().anyMatch(s-> s.getActionId().equals(SecurityUtility.L_FEECHANOT_ENGGLET)&&objectIdList.contains(s.getEntityInstanceId()))){
				return true;
			}
			else if(securityContext.getPermissions().stream().anyMatch(s-> s.getActionId().equals(SecurityUtility.L_FEECHANOT_ENGGLETEDIT)&&objectIdList.contains(s.getEntityInstanceId())))
			{
				return true;
			}
			else if(securityContext.getPermissions().stream().anyMatch(s-> s.getActionId().equals(SecurityUtility.L_FEECHANOT_REVENGGLET)&&objectIdList.contains(s.getEntityInstanceId())))
			{
				return true;
			}
			else if(securityContext.getPermissions().stream().anyMatch(s-> s.getActionId().equals(SecurityUtility.L_FEECHANOT_REVENGGLETEDIT)&&objectIdList.contains(s.getEntityInstanceId())))
			{
				return true;
			}

		}
        else {
            // This is the default branch. Time or charge entry on primary or secondary matters, or
            // client debit in either form, grants access when held in the primary office.
            if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FEECHANOT_TIMCHAENTPRIMMATT)
                    && objectIdList.contains(s.getEntityInstanceId())
                    && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
            )) {
                return true;
            }else if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FEECHANOT_TIMCHAENTSECMATT)
                    && objectIdList.contains(s.getEntityInstanceId())
                    && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
            )) {
                return true;
            }else if (securityContext.getPermissions().stream().anyMatch(s -> s.getActionId().equals(SecurityUtility.L_FEECHANOT_CLIDEB)
                    && objectIdList.contains(s.getEntityInstanceId())
                    && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
            )){
                return true;
            } else if(
                securityContext.getPermissions().stream().anyMatch(s-> s.getActionId().equals(SecurityUtility.L_FEECHANOT_CLIDEBSEC)
                        && objectIdList.contains(s.getEntityInstanceId())
                        && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId())
                )
            ){
            return true;
        }
        }
        // Every branch that does not return true ends here with RBAC00000.
        messageHelperUtility.throwError(messageUtility.getMessage("RBAC00000"));
        return false;
    }

    public boolean userIsInLawFirm(SecurityContext user, Long lawFirmOfficeId){
        // This raises no error, so callers decide what a false means. An empty office list gives
        // false. A null lawFirmOfficeId throws NullPointerException once the list has an entry.
        return  user.getLawFirmOfficeIds().stream().anyMatch(
            officeId -> lawFirmOfficeId.equals(officeId)
        );

    }

    public boolean canSeeMatter(Long objectId, Long lawFirmOfficeId, SecurityContext user){


        if ( objectId.equals(lawFirmOfficeId) &&
                this.userIsInLawFirm(user,securityUtility.findMatterPrimarySubOffice(objectId))) {
            return true;
        } else {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00201"));
            return false;
        }

    }

    public boolean canSeeJournal(Long journalId, SecurityContext user){
        System.out.println("canSeeJournal journalId = " + journalId);
        // The privilege's office may be any of the user's law firm offices, not only the primary
        // one. The same rule is used for the journal and budget checks below.
        if(user.getPermissions().parallelStream().anyMatch(privilege ->
                journalId.equals(privilege.getEntityInstanceId())
                    && privilege.getActionId().equals(SecurityUtility.L_BILJOU_REA)
                    && userIsInLawFirm(user,privilege.getOfficeId())
                )){
            return true;
        }
        else{
            System.out.println("canSeeJournal = " );
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00204"));
        }
        return false;
    }

    public boolean canUpdateJournal(Long journalId, SecurityContext user){
        if(user.getPermissions().parallelStream().anyMatch(privilege ->
                journalId.equals(privilege.getEntityInstanceId())
                        && privilege.getActionId().equals(SecurityUtility.L_BILJOU_EDI)
                        && userIsInLawFirm(user,privilege.getOfficeId())
        )){
            return true;
        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("00000"));
        }
        return false;
    }
        public boolean canUpdateBudget(Long budgetId, SecurityContext userModel){
        if(userModel.getPermissions().parallelStream().anyMatch(privilege ->
                budgetId.equals(privilege.getEntityInstanceId())
                        && privilege.getActionId().equals(SecurityUtility.L_BILBUD_EDI)
                        && userIsInLawFirm(userModel,privilege.getOfficeId())
        )){
            return true;
        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00204"));
        }
        return false;
    }

    public boolean canWriteBudgetComment(Long budgetFiscalYearId, SecurityContext userModel){
        // Budget privileges are keyed on the budget domain id, so the fiscal year id is translated
        // first. A null lookup result throws NullPointerException in equals.
        Long budgetObjectId = budgetFiscalYearRepository.extractBudgetFiscalYearDomainIdForId(budgetFiscalYearId);
        if(userModel.getPermissions().parallelStream().anyMatch(privilege ->
                budgetObjectId.equals(privilege.getEntityInstanceId())
                        && privilege.getActionId().equals(SecurityUtility.L_BILBUD_CRECOM)
                        && userIsInLawFirm(userModel,privilege.getOfficeId())
        )){
            return true;
        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00206"));
        }
        return false;

    }

    /**
     * This overload looks up the budget's law firm office and delegates to the three-argument
     * version.
     */
    public boolean canReadBudget(Long budgetId, SecurityContext securityContext){
        Long lawFirmOfficeId = budgetRepository.getLawFirmOffice(budgetId);
        return canReadBudget(budgetId ,lawFirmOfficeId, securityContext);
    }

    public boolean canReadBudget(Long budgetId, Long lawFirmOfficeId, SecurityContext securityContext){
        // Access needs a budget view privilege on this budget id in any of the user's law firm
        // offices.
        if(securityContext.getPermissions().parallelStream().anyMatch(privilege ->
                budgetId.equals(privilege.getEntityInstanceId())
                        && privilege.getActionId().equals(SecurityUtility.L_BILBUD_VIE)
                        && userIsInLawFirm(securityContext,privilege.getOfficeId())
        )){
            return true;
        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00200"));
        }
        return false;
    }

    public boolean canUpdateInvoiceWorkflows(SecurityContext securityContext){
        // Any L_NOPINVWORDEL privilege grants access, regardless of instance or office.
        if(securityContext.getPermissions().parallelStream().anyMatch(privilege ->
                privilege.getActionId().equals(SecurityUtility.L_NOPINVWORDEL)
        )){
            return true;
        }
        else{
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00302"));
        }
        return false;
    }

    //fees structure
    public boolean checkFeeStructureRead(Long feeStructureId, SecurityContext securityContext) {

        // Unlike the fee offer checks below, a fee structure read also requires the privilege to
        // be held in the user's primary office.
        boolean accessPrivilege = securityContext.getPermissions().parallelStream()
               .anyMatch(s -> s.getEntityInstanceId().equals(feeStructureId)
                        && FeePermissions.Fee_Structures.Read.getActionId().equals(s.getActionId())
                        && s.getOfficeId().equals(securityContext.getPrimaryLawFirmOfficeId()));

        if (accessPrivilege) {
            return true;
        }

        messageHelperUtility.throwError(messageUtility.getMessage("FS200008"));
        return false;
    }




    public boolean checkFeeOfferSetup(Long feeStructureId, SecurityContext securityContext) {
        // Fee offer setup is tested against a Fee_Offers Write privilege keyed on the fee
        // structure id. No office is checked.
        boolean accessPrivilege = securityContext.getPermissions().parallelStream()
               .anyMatch(s -> s.getEntityInstanceId().equals(feeStructureId)
                        && FeePermissions.Fee_Offers.Write.getActionId().equals(s.getActionId()));

        if (accessPrivilege) {
            return true;
        }

        messageHelperUtility.throwError(messageUtility.getMessage("FO200008"));
        return false;
    }

    public boolean checkFeeOfferRead(Long feeOfferId, SecurityContext securityContext){
        // Any Fee_Offers Read privilege on this offer id grants access, from any office.
        boolean accessPrivilege = securityContext.getPermissions().parallelStream()
               .anyMatch(s -> s.getEntityInstanceId().equals(feeOfferId)
                        && FeePermissions.Fee_Offers.Read.getActionId().equals(s.getActionId()));

        if (accessPrivilege) {
            return true;
        }

        messageHelperUtility.throwError(messageUtility.getMessage("FO200010"));
        return false;
    }

    public boolean hasMatterTypeEditAccess(SecurityContext securityContext, Long officeId) {
        // The edit privilege must be held for exactly the office passed in. Holding it for another
        // office does not count.
        boolean access = securityContext.getPermissions().stream().anyMatch(
                privilege -> privilege.getActionId().equals(SecurityUtility.LO_LAWOFFMATTYPEDIT) &&
                        privilege.getOfficeId().equals(officeId));
        if (!access) {
            messageHelperUtility.throwError(messageUtility.getMessage("RBAC00404"));
            return false;
        }
        return true;
    }



}

/*
 * Defines the per-data-class contract for note security, history, deep links, email details and
 * mention search. NoteStrategyFactory selects an implementation by the value of
 * getStrategyDataClass. The default methods return a new empty mutable list or do nothing, so an
 * implementation overrides only the hooks that apply to its data class.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.MentionRequest;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface NoteStrategy {

    /**
     * Each implementation needs a distinct value, because the factory indexes by it and a
     * duplicate silently replaces an earlier entry.
     */
    DataClass getStrategyDataClass();

    boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext);

    Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo);

    void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType);

    DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO note);

    ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO noteDetails);

    default List<Filter> getRoleFilters(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        return new ArrayList<>();
    }

    default List<Filter> getLawFirmRoleFilters() {
        return new ArrayList<>();
    }

    default List<Filter> getClientRoleFilters() {
        return new ArrayList<>();
    }

    default List<String> getAvailableExternalUsers(SecurityContext user, RelatedToSecurityObject relatedTo) {
        return new ArrayList<>();
    }

    default void updateSolrQueue(RelatedToSecurityObject relatedToSecurityObject) {

    }

    default List<Filter> getUserFilters(SecurityContext user, MentionRequest mentionRequest) {
        return new ArrayList<>();
    }

    /**
     * By default every note is dropped, so a strategy that does not override this returns no notes
     * from validation.
     */
    default List<ObjectNoteDTO> validateNotes(SecurityContext securityContext, List<ObjectNoteDTO> notes) {
        return new ArrayList<>();
    }

    default void updateStaff(SecurityContext user, ObjectNoteDTO noteDTO) {

    }
}

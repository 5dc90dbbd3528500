package com.lorvoto.shared.modules.common.entity;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.RoleTypeIndividualDTO;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedEntityService {

    /**
     * The Data Access Object to provide communication with the database layer.
     */
    @Autowired
    private SharedEntityDAO sharedEntityDAO;

    @ServiceLog
    public Date getMfaIndChangeLogEventDate(long entityId) {
        return getDAO().getMfaIndChangeLogEventDate(entityId);
    }

    @ServiceLog
    public List<RoleTypeIndividualDTO> listIndividualsWithRole(Long entityId, String roleType, Boolean returnAtPassedEntityLevel, Boolean returnActive) {
        return getDAO().listIndividualsWithRole(entityId, roleType, returnAtPassedEntityLevel, returnActive);
    }

    private SharedEntityDAO getDAO() {
        return sharedEntityDAO;
    }

    /**
     * Results are cached keyed on contactOfficeId alone, so a change to that office or its
     * division may not show here until the cached entry expires.
     */
    @Cache(expiration = 86400)
    public ClientOfficeDTO getDivisionAndContactOffice(@ParameterValueKeyProvider(order = 0) Long contactOfficeId) {
        return getDAO().getDivisionAndContactOffice(contactOfficeId);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesFromEntityIds(Set<Long> entityIds) {
        return getDAO().getEntitiesFromEntityIds(entityIds);
    }

    @ServiceLog
    public Long addEntityEvent(long entityId, EventType eventType, Date eventDate, EventStatus eventStatus, String eventComment, long userId, Long surrogateEntityId) {
        return getDAO().addEntityEvent(entityId, eventType, eventDate, eventStatus, eventComment, userId, surrogateEntityId);
    }

    @ServiceLog
    public void updateEntityChangeLog(String newValue, String oldValue, Long eventId, String columnName) {
        getDAO().updateEntityChangeLog(newValue, oldValue, eventId, columnName);
    }

    @ServiceLog
    public void updateEntityChangeLog(String newValue, String oldValue, Long eventId, String columnName, Long taxItemId) {
        getDAO().updateEntityChangeLog(newValue, oldValue, eventId, columnName, taxItemId);
    }

    @ServiceLog
    public List<String> getFinanceAdminOffices(Long entityId, Long clientId) {
        return getDAO().getFinanceAdminOffices(entityId, clientId);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesAtDivisionClientLevel(Long userId, Long contactOfficeId, String role) {
        return getDAO().getEntitiesAtDivisionClientLevel(userId, contactOfficeId, role);
    }

    @ServiceLog
    public List<EntityDTO> getEntitiesAtDivisionClientLevelByAccrualPeriodIds(Long userId, List<Long> accrualPeriodIds, String role) {
        return getDAO().getEntitiesAtDivisionClientLevelByAccrualPeriodIds(userId, accrualPeriodIds, role);
    }

    @ServiceLog
    public EntityDTO getAnchorEntity(long entityId) {
        return getDAO().getAnchorEntity(entityId);
    }

    @ServiceLog
    public EntityDTO createEntity(EntityType entityType, String entityName, boolean activeIndicator) {
        return this.sharedEntityDAO.createEntity(entityType, entityName, activeIndicator);
    }

    @ServiceLog
    public void updateEntity(Long entityId, String entityName, Long eventId) {
        sharedEntityDAO.updateEntity(entityId, entityName, eventId);
    }

    /**
     * entityName must be non-null. Trimming first keeps split from giving an empty leading word.
     * For example, " José  Díaz " is stored as "José;Díaz;Jose;Diaz;". An empty name is stored as
     * ";".
     */
    @ServiceLog
    public void updateEntityNameWord(long entityId, String entityName) {
        final StringBuilder entityNameWord = new StringBuilder();

        // each word of the name, plus its diacritic-less form, separated by ';'
        List<String> currentEntityWordsList = addDiacriticLessWords(new ArrayList<>(Arrays.asList(entityName.trim().split("\\s+"))));

        for (String curEntityName : currentEntityWordsList) {
            entityNameWord.append(curEntityName);
            entityNameWord.append(";");
        }
        sharedEntityDAO.updateEntityNameWord(entityId, entityNameWord.toString());
    }

    /**
     * Changes and returns the list it is given. Stripped forms go after all the original words,
     * and only for words that actually change, so plain words are not repeated.
     */
    private List<String> addDiacriticLessWords(List<String> newWords) {
        List<String> strippedWordList = new ArrayList<String>();
        for (String currWord : newWords) {
            String strippedWord = removeDiacritics(currWord);
            if (!currWord.equals(strippedWord)) {
                strippedWordList.add(strippedWord);
            }
        }
        newWords.addAll(strippedWordList);
        return newWords;
    }

    private String removeDiacritics(String inputString) {
        // decompose, then drop the combining marks
        return java.text.Normalizer.normalize(inputString,
                java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * Returns str1 with every character that appears anywhere in str2 removed, keeping order. A
     * null str1 gives "", but str2 must be non-null. For example, removeCharacter("a-b.c", "-.")
     * returns "abc".
     */
    public static String removeCharacter(String str1, String str2) {
        if (str1 == null) {
            return "";
        }

        char[] c = str1.toCharArray();
        // The output can never be longer than the input, so the buffer is sized to the input. Only
        // the first pos characters are kept.
        char[] n = new char[c.length];
        int pos = 0;
        for (int i = 0; i < c.length; i++) {
            if (str2.indexOf(c[i]) == -1) {
                n[pos++] = c[i];
            }
        }
        return new String(n, 0, pos);
    }

    @ServiceLog
    public Optional<EntityAddressDTO> getEntityAddress(Long entityId) {
        return getDAO().getEntityAddress(entityId);
    }

    @ServiceLog
    public Optional<EntityAddressDTO> getEntityAddress(Long entityId, AddressType addressType) {
        return getDAO().getEntityAddress(entityId, addressType);
    }
    @ServiceLog
    public boolean hasAdminRoleForIndividual(Long adminUserId, Long individualId) {
        return getDAO().hasAdminRoleForIndividual(adminUserId, individualId);
    }    
    
    @ServiceLog
    public List<Long> getIndividualWithAdminRole(Long adminUserId, Long individualId) {
        return getDAO().getIndividualWithAdminRole(adminUserId, individualId);
    }

    @ServiceLog
    public List<ActionErrorDTO> addBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext context) {
        return this.sharedEntityDAO.addBookmarks(objectIds, dataClass, context);
    }

    @ServiceLog
    public List<ActionErrorDTO> removeBookmarks(List<Long> objectIds, DataClass dataClass, SecurityContext context) {
        return this.sharedEntityDAO.removeBookmarks(objectIds, dataClass, context);
    }
}

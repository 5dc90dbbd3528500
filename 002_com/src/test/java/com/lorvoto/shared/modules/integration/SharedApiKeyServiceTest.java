/*
 * Tests SharedApiKeyService with a mocked ApiKeyDAO and EventService and a real EncryptionService,
 * each placed in its field by name. Mails are observed as API-key-updated events queued for key 12
 * and read back in call order through mails(). The tests cover which roles a client entity may
 * get, which key changes and contacts lead to which mail, and how change-log rows and key events
 * merge into one dated history.
 */
package com.lorvoto.shared.modules.integration;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.encryption.EncryptionService;
import com.lorvoto.shared.exception.InvalidApiRoleException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * API keys: roles a client may hold, the mails sent to a key's contacts, and the key's history.
 */
public class SharedApiKeyServiceTest {

    private final SharedApiKeyService service = new SharedApiKeyService();
    private final ApiKeyDAO dao = mock(ApiKeyDAO.class);
    private final EventService events = mock(EventService.class);

    public SharedApiKeyServiceTest() throws Exception {
        Object[][] fields = {{"apiKeyDAO", dao}, {"eventService", events}, {"encryptionService", new EncryptionService()}};
        for (Object[] pair : fields) {
            set(service, (String) pair[0], pair[1]);
        }
    }

    private static ApiKeyDTO key(long clientId, ApiRole role, String tier, boolean active, ApiKeyContactDTO... contacts) {
        ApiKeyDTO key = new ApiKeyDTO();
        // Every key has id 12, the id that mails() filters on.
        key.setApiKeysId(12L);
        key.setEntityId(clientId);
        key.setApiRole(role.name());
        key.setApiTier(tier);
        key.setActiveIndicator(active);
        key.setContacts(Arrays.asList(contacts));
        return key;
    }

    private static ApiKeyContactDTO contact(Long id, String email) {
        ApiKeyContactDTO contact = new ApiKeyContactDTO();
        contact.setApiKeysContactId(id);
        contact.setFirstName("Ann");
        contact.setLastName("Lee");
        contact.setEmail(email);
        return contact;
    }

    /** The mails queued so far, as "to_email: message". */
    @SuppressWarnings("unchecked")
    private List<String> mails() {
        ArgumentCaptor<Map<String, String>> params = ArgumentCaptor.forClass(Map.class);
        // atLeast(0) passes even with no calls while still capturing each matching one, so mails()
        // can be called repeatedly and returns every mail so far.
        verify(events, atLeast(0)).addEventToQueue(eq(DataClass.APIKEY), eq(12L), eq(EventType.API_KEY_UPDATED),
                eq("API key updated"), eq(EventPriority.PRIORITY_NORMAL), params.capture());
        return params.getAllValues().stream().map(p -> p.get("to_email") + ": " + p.get("message")).collect(Collectors.toList());
    }

    @Test
    public void generateApiKeyChecksTheRoleThenSavesAndMailsTheContacts() {
        ApiKeyDTO request = key(5L, ApiRole.API_CLIENT, null, true, contact(1L, "ann@x"));
        when(dao.createOrUpdateApiKey(9L, request)).thenReturn(request);
        // An allowed role for client 5 is saved, gets a secret key, and its contact is mailed that
        // the key was created.
        assertNotNull(service.generateApiKey(9L, request).getSecretKey());
        assertEquals(Arrays.asList("ann@x: API key created"), mails());

        // law firm keys are allowed to clients but send no mail
        ApiKeyDTO lawFirm = key(5L, ApiRole.API_LAW_FIRM, null, true, contact(1L, "ann@x"));
        when(dao.createOrUpdateApiKey(9L, lawFirm)).thenReturn(lawFirm);
        service.generateApiKey(9L, lawFirm);
        // The mail count stays at one, so the law firm key mailed nobody.
        assertEquals(1, mails().size());

        // API_SI is refused for client 5 and API_CLIENT for client 100, each before anything is
        // saved.
        for (ApiKeyDTO refused : Arrays.asList(key(5L, ApiRole.API_SI, null, true), key(100L, ApiRole.API_CLIENT, null, true))) {
            try {
                service.generateApiKey(9L, refused);
                fail(refused.getApiRole() + " must be refused for client " + refused.getEntityId());
            } catch (InvalidApiRoleException expected) {
                verify(dao, never()).createOrUpdateApiKey(9L, refused);
            }
        }
        when(dao.getClientApiKeys(100L, 1L)).thenReturn(new ArrayList<>(Arrays.asList(
                key(100L, ApiRole.API_CLIENT, null, true), key(100L, ApiRole.API_FTK, null, true))));
        // Of client 100's two keys, only the API_FTK one is returned.
        assertEquals(Arrays.asList("API_FTK"), service.getClientApiKeys(100L, 1L).stream().map(ApiKeyDTO::getApiRole)
                .collect(Collectors.toList()));
    }

    @Test
    public void statusAndTierChangesAreMailedToKnownContactsAndNewOnesAreWelcomed() {
        ApiKeyDTO before = key(5L, ApiRole.API_INT_CLIENT, "10rps", true);
        ApiKeyDTO after = key(5L, ApiRole.API_INT_CLIENT, "10RPS", false);
        // getApiKey yields the key before and then after the update. Active to inactive is mailed
        // as a disable, while 10rps to 10RPS differs only in case and sends no tier mail.
        when(dao.getApiKey(12L)).thenReturn(before, after);
        // The contact with id 1 gets change mails, and the contact with a null id gets the welcome
        // text instead.
        when(dao.getApiKeyContacts(12L)).thenReturn(Arrays.asList(contact(1L, "ann@x"), contact(null, "bob@x")));
        service.updateApiKeyStatus(3L, 12L, false);
        verify(dao).updateApiKeyStatus(3L, 12L, false);
        assertEquals(Arrays.asList("ann@x: API key disabled", "bob@x: You were added as a technical contact"), mails());

        ApiKeyDTO upgraded = key(5L, ApiRole.API_INT_CLIENT, "100rps", false);
        when(dao.getApiKey(12L)).thenReturn(after, upgraded);
        service.updateApiKeyStatus(3L, 12L, false);
        // Status stays inactive while the tier goes from 10RPS to 100rps, so the mail quotes both
        // values. subList skips the two mails from the first call.
        assertEquals(Arrays.asList("ann@x: API key tier changed from 10RPS to 100rps", "bob@x: You were added as a technical contact"),
                mails().subList(2, mails().size()));
    }

    private static ApiKeyHistoryDTO change(String oldValue, String newValue, long time) {
        ApiKeyHistoryDTO change = new ApiKeyHistoryDTO();
        change.setFieldName("Tier");
        change.setOldValue(oldValue);
        change.setNewValue(newValue);
        change.setEventDate(new Date(time));
        return change;
    }

    @Test
    public void historyDescribesEachChangeAndMergesEventsByDate() {
        when(dao.getApiKeyChangeLog(12L)).thenReturn(new ArrayList<>(Arrays.asList(
                change(null, "gold", 2000), change("silver", "", 1000), change("gold", "platinum", 3000))));
        ApiKeyEventDTO event = new ApiKeyEventDTO();
        event.setEventDate(new Date(2000));
        event.setEventComment("Key rotated");
        when(dao.getApiKeyEvents(12L)).thenReturn(Arrays.asList(event));

        assertEquals(Arrays.asList("Removed value silver from field Tier", "Field Tier set to gold", "Key rotated",
                "Updated Field Tier from gold to platinum"),
                service.getApiKeyHistory(12L).stream().map(ApiKeyHistoryDTO::getEventDescription).collect(Collectors.toList()));
    }
}

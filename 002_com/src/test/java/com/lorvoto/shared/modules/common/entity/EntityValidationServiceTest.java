/*
 * Exercises EntityValidationService with a mocked SharedEntityService and a mocked acting user
 * whose entity id is 1 and anchor id is 3, and SharedEntityService.addBookmarks against a mocked
 * DAO. Validation methods append ValidationErrorDTOs to a list the caller passes in, so several
 * checks can share one list and the message order is part of each assertion. Role removal also
 * fills a caller-supplied list with the roles that may go.
 */
package com.lorvoto.shared.modules.common.entity;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.validation.TestErrors.messages;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Removing a user's office roles, the address and out-of-office proxy rules of a user profile, and
 * flags added only to objects without one.
 */
public class EntityValidationServiceTest {

    private final EntityValidationService service = new EntityValidationService();
    private final SharedEntityService entities = mock(SharedEntityService.class);
    private final SecurityContext admin = mock(SecurityContext.class);

    @Before
    public void setUp() throws Exception {
        set(service, "sharedEntityService", entities);
        when(admin.getEntityId()).thenReturn(1L);
        when(admin.getAnchorId()).thenReturn(3L);
    }

    /**
     * Builds a role for office officeId named "Office <id>"; that name appears as the prefix of
     * per-office messages.
     */
    private static ClientRoleDTO role(long officeId, String activeMatter, String onlyOne) {
        ClientRoleDTO role = new ClientRoleDTO();
        role.setLevelId(officeId);
        role.setLevelName("Office " + officeId);
        role.setActiveMatterType(activeMatter);
        role.setRoleOnlyOneInOfficeType(onlyOne);
        return role;
    }

    @Test
    public void rolesAreRemovedOnlyWhereNothingDependsOnTheUser() {
        List<ClientRoleDTO> roles = Arrays.asList(role(10, "T", "T"), role(11, "T", "T"), role(12, "F", "Y"), role(13, "F", "F"));
        // Only office 10 has user 7 as a proxy; the mock answers false for the other offices.
        when(entities.isProxyUserInOffice(7L, 10L, 3L)).thenReturn(true);

        List<ClientRoleDTO> removable = new ArrayList<>();
        // Without an admin role over user 7 the whole request is refused with one message and no
        // role is marked removable.
        assertEquals(Arrays.asList(EntityValidationService.USER_DOES_NOT_HAVE_PERMISSION_TO_REMOVE_ROLES),
                messages(service.validateRemoveRolesFromOffice(roles, 7L, removable, admin)));
        assertEquals(0, removable.size());

        when(entities.hasAdminRoleForIndividual(1L, 7L)).thenReturn(true);
        // Office 10 has the proxy and a T active matter flag yet reports only the proxy message,
        // without an office prefix; office 11 reports its active matter type, office 12 fails on
        // only-one Y, and office 13 with F, F passes.
        assertEquals(Arrays.asList(EntityValidationService.USER_CAN_NOT_REMOVE_FROM_OFFICE,
                "Office 11- " + EntityValidationService.USER_CANT_NOT_REMOVE_WITH_ACTIVE_MATTER_TYPE,
                "Office 12- " + EntityValidationService.USER_CAN_NOT_REMOVE_WITH_ONLY_ONE_AT_OFFICE),
                messages(service.validateRemoveRolesFromOffice(roles, 7L, removable, admin)));
        // Only office 13 is added, so the refused roles never reach the list.
        assertEquals(1, removable.size());
        assertEquals(Long.valueOf(13L), removable.get(0).getLevelId());
    }

    @Test
    public void addressNumbersAndZipCodes() {
        List<ValidationErrorDTO> errors = new ArrayList<>();
        // Accepted: mobile 5551234, extension 123456 with phone (555) 123-4567, ABC as a zip for
        // XX, and a nine-digit hyphenated zip for NY.
        service.validateMobileNumber(errors, "5551234");
        service.validatePhoneAndExtension(errors, "123456", "(555) 123-4567", "12345");
        service.validateZipCode(errors, "ABC", "XX");
        service.validateZipCode(errors, "12345-6789", "NY");
        assertEquals(0, errors.size());

        // Rejected in turn: a mobile starting with 0, the phone 555-1234 and the seven-digit
        // extension 1234567 (phone error first), a four-digit NY zip, and an empty NY zip, which
        // is reported as required rather than invalid.
        service.validateMobileNumber(errors, "0551234");
        service.validatePhoneAndExtension(errors, "1234567", "555-1234", "12345");
        service.validateZipCode(errors, "1234", "NY");
        service.validateZipCode(errors, "", "NY");
        assertEquals(Arrays.asList(EntityValidationService.USER_PROFILE_MOBILE_INVALID, EntityValidationService.USER_PROFILE_PHONE_INVALID,
                EntityValidationService.USER_PROFILE_PHONE_EXTN_INVALID,
                EntityValidationService.USER_PROFILE_ZIPCODE_INVALID, EntityValidationService.USER_PROFILE_ZIPCODE_REQUIRED), messages(errors));
    }

    @Test
    public void faxAndPhoneFirstCharactersAreCheckedOnThemselves() {
        List<ValidationErrorDTO> errors = new ArrayList<>();
        // The leading plus sign is refused on the fax and on the phone alike, and the null
        // extension adds nothing.
        service.validateFax(errors, "+555 123 4567", "12345");
        service.validatePhoneAndExtension(errors, null, "+555 123 4567", "12345");
        assertEquals(Arrays.asList(EntityValidationService.USER_PROFILE_INVALID_FIRST_DIGIT,
                EntityValidationService.USER_PROFILE_INVALID_FIRST_DIGIT), messages(errors));
    }

    @Test
    public void aProxyOnceStartedNeedsUserAndOrderedDates() {
        UserProfileCreationDTO profile = new UserProfileCreationDTO();
        EntityAlternateDTO proxy = new EntityAlternateDTO();
        profile.setOutOfOfficeProxy(proxy);
        List<ValidationErrorDTO> errors = new ArrayList<>();
        // A proxy with no dates and no user counts as not started and passes.
        service.validateOutOfOfficeProxy(errors, profile);
        assertEquals(0, errors.size());

        proxy.setAlternateUserEffectiveDate(new Date(2_000_000L));
        proxy.setAlternateUserEndDate(new Date(1_000_000L));
        service.validateOutOfOfficeProxy(errors, profile);
        // Dates in the wrong order are reported before the missing user.
        assertEquals(Arrays.asList(EntityValidationService.USER_PROFILE_INVALID_PROXY_DATES,
                EntityValidationService.USER_PROFILE_ALTERNATEID_MISSING), messages(errors));

        errors.clear();
        proxy.setEntityId(8L);
        proxy.setAlternateUserEndDate(null);
        // With user 8 set and the end date removed, the missing end date is reported and the
        // availability check still runs; it is stubbed to say the proxy is out.
        when(entities.isSelectedProxyOutForSelectedDateRange(anyLong(), any(), any())).thenReturn(true);
        service.validateOutOfOfficeProxy(errors, profile);
        assertEquals(Arrays.asList(EntityValidationService.USER_PROFILE_MISSING_PROXY_END_DATE,
                EntityValidationService.USER_PROFILE_SELECTED_PROXY_IS_OUT), messages(errors));
    }

    @Test
    public void aFlagIsAddedOnlyWhereThereIsNone() throws Exception {
        SharedEntityService flags = new SharedEntityService();
        SharedEntityDAO dao = mock(SharedEntityDAO.class);
        set(flags, "sharedEntityDAO", dao);
        set(flags, "searchQueueService", mock(SearchQueueService.class));
        // Object 1 already has a flag and object 2 does not.
        when(dao.isObjectBookmarked(1L, DataClass.LPMTTR, admin)).thenReturn(true);

        List<ActionErrorDTO> errors = flags.addBookmarks(Arrays.asList(1L, 2L), DataClass.LPMTTR, admin);
        assertEquals(Long.valueOf(1L), errors.get(0).getId());
        assertEquals(Arrays.asList("Matter already has a flag - flag cannot be applied."),
                errors.stream().map(ActionErrorDTO::getReason).toList());
        // Only the unflagged object is passed on, while the flagged one comes back as an error
        // with its id and reason.
        verify(dao).addBookmarks(Arrays.asList(2L), DataClass.LPMTTR, admin);
    }
}

/*
 * Exercises SharedContactValidationService with mocked security, DAO, contact and code services
 * and a mocked user. Every test shares one ContactChildParticipationDTO that getChildExistence
 * returns for any arguments, so setting its legal hold or matter flags changes what the service
 * sees for every contact. Results are lists of ValidationErrorDTO read through their fields and
 * messages in order, and each test changes the mocked roles midway to show how the same input is
 * judged under each.
 */
package com.lorvoto.shared.modules.contacts;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.modules.contacts.SharedContactValidationService.CANNOT_EDIT_IF_NOT_ACTIVE;
import static com.lorvoto.shared.modules.contacts.SharedContactValidationService.NO_PERMISSION_TO_EDIT_FIELD;
import static com.lorvoto.shared.modules.contacts.SharedContactValidationService.USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE;
import static com.lorvoto.shared.validation.TestErrors.fields;
import static com.lorvoto.shared.validation.TestErrors.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.modules.code.CodeValidationService;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEmploymentStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Contact delete, edit and field validation, through the public methods of the service.
 */
public class SharedContactValidationServiceTest {

    private final SharedSecurityService security = mock(SharedSecurityService.class);
    private final ContactDAO contactDAO = mock(ContactDAO.class);
    private final SharedContactService contacts = mock(SharedContactService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    private final SharedContactValidationService service = new SharedContactValidationService();
    /**
     * JUnit builds a new test instance per test, so changes made to this object do not leak into
     * another test.
     */
    private final ContactChildParticipationDTO participation = new ContactChildParticipationDTO();

    @Before
    public void setUp() throws Exception {
        set(service, "sharedSecurityService", security);
        set(service, "contactDAO", contactDAO);
        set(service, "sharedContactService", contacts);
        set(service, "codeValidationService", mock(CodeValidationService.class));
        when(contactDAO.getChildExistence(any(), any())).thenReturn(participation);
    }

    /**
     * A contact with id 5, last name Smith, the given status and editable set.
     */
    private static ContactDTO contact(ContactEntityStatus status) {
        ContactDTO contact = new ContactDTO();
        contact.setId(5L);
        contact.setLastName("Smith");
        contact.setStatus(status);
        contact.setEditable(true);
        return contact;
    }

    private static ContactTypeDTO type(GUID guid, String name) {
        ContactTypeDTO type = new ContactTypeDTO();
        type.setTypeGuid(guid);
        type.setName(name);
        return type;
    }

    @Test
    public void deleteReportsEveryReason() {
        ContactDTO contact = contact(ContactEntityStatus.ACTIVE);
        contact.setGlobalContact(true);
        contact.setEditable(false);
        participation.setLegalHoldCustodian(true);
        participation.setMatterParticipant(true);
        // Contact Setup may delete standard contacts, but a global one needs Contact Admin
        when(security.isUserContactSetup(any())).thenReturn(true);
        // All four reasons are listed together and in this order: the permission failure for a
        // global contact, the non-editable contact shown as system created, then the legal hold
        // and matter links.
        assertEquals(Arrays.asList(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE,
                "Could not delete contact(s) as it is a System created Contact.",
                "Could not delete contact(s) as it is currently assigned to a Legal Hold.",
                "Could not delete contact(s) as it is currently assigned to a Matter."),
                messages(service.validateDelete(contact, user)));
        // canDeleteContact refuses the same contact.
        assertFalse(service.canDeleteContact(contact, user));

        // neither role: the standard permission fails once for a standard contact
        when(security.isUserContactSetup(any())).thenReturn(false);
        ContactDTO standard = contact(ContactEntityStatus.ACTIVE);
        participation.setLegalHoldCustodian(false);
        participation.setMatterParticipant(false);
        // With both links cleared and neither role, the standard contact yields only the
        // permission message, once.
        assertEquals(Collections.singletonList(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE), messages(service.validateDelete(standard, user)));

        // a Contact Admin may delete a global, editable, unlinked contact
        when(security.isUserContactAdmin(any())).thenReturn(true);
        standard.setGlobalContact(true);
        // Contact Setup is still false here; the admin role alone permits a global contact.
        assertTrue(service.canDeleteContact(standard, user));
    }

    @Test
    public void apiAndRestEditsJudgeStatusDifferently() {
        ContactDTO active = contact(ContactEntityStatus.ACTIVE);
        ContactDTO inactive = contact(ContactEntityStatus.INACTIVE);
        List<String> rejected = Collections.singletonList(CANNOT_EDIT_IF_NOT_ACTIVE);

        // API: the stored status decides; an inactive contact changes only by editing its status to another
        assertEquals(rejected, messages(service.validateContactEditForApi(active, inactive, false, user)));
        assertEquals(rejected, messages(service.validateContactEditForApi(inactive, inactive, true, user)));
        assertTrue(service.validateContactEditForApi(active, inactive, true, user).isEmpty());
        assertTrue(service.validateContactEditForApi(inactive, active, false, user).isEmpty());

        // REST: the edited status must be active
        assertEquals(rejected, messages(service.validateContactEditForRest(inactive, active, user)));

        // a non-admin may not change the edit restriction or the record ID; an admin may
        ContactDTO edited = contact(ContactEntityStatus.ACTIVE);
        edited.setGlobalContact(true);
        edited.setExternalId("R2");
        active.setExternalId("R1");
        List<ValidationErrorDTO> errors = service.validateContactEditForRest(edited, active, user);
        // Each protected field changed by a non-admin gets its own error under the field name,
        // global flag before external ID.
        assertEquals(Arrays.asList("globalContact", "externalId"), fields(errors));
        assertEquals(Arrays.asList(NO_PERMISSION_TO_EDIT_FIELD, NO_PERMISSION_TO_EDIT_FIELD), messages(errors));
        when(security.isUserContactAdmin(any())).thenReturn(true);
        // For a Contact Admin the same changes pass.
        assertTrue(service.validateContactEditForRest(edited, active, user).isEmpty());
    }

    @Test
    public void legalHoldCustodianNeedsEmailAndEmployment() {
        participation.setLegalHoldCustodian(true);
        ContactDTO edited = contact(ContactEntityStatus.ACTIVE);
        edited.setEmploymentStatus(ContactEmploymentStatus.NA);
        // A legal hold custodian with no email and employment status NA gets both errors; the
        // employment one is filed under the field terminated.
        List<ValidationErrorDTO> errors = service.validateContactEditForApi(edited, edited, false, user);
        assertEquals(Arrays.asList("emailAddress", "terminated"), fields(errors));
        assertEquals(Arrays.asList(SharedContactValidationService.EMAIL_REQUIRED_IF_LH_CUSTODIAN,
                SharedContactValidationService.EMPLOYMENT_REQUIRED_IF_LH_CUSTODIAN), messages(errors));

        edited.setEmailAddress("a@b.com");
        edited.setEmploymentStatus(ContactEmploymentStatus.CURRENT);
        // An email plus current employment clears both.
        assertTrue(service.validateContactEditForApi(edited, edited, false, user).isEmpty());
    }

    @Test
    public void contactFieldsTypesAndDuplicates() {
        ContactDTO blank = new ContactDTO();
        // An empty contact yields a single error under the field name Error.
        assertEquals(Collections.singletonList("Error"), fields(service.validateContact(blank, user)));

        // phone lengths are reported under the field of the phone's type; postal codes allow 10
        ContactDTO contact = contact(ContactEntityStatus.ACTIVE);
        contact.setId(null);
        // Eleven characters, one over the ten a postal code allows.
        contact.setPostalCode("12345-67890");
        // The 21-digit mobile is reported under MOBILE while the 20-digit fax passes.
        contact.setPhones(Arrays.asList(new ContactPhoneDTO("123456789012345678901", PhoneType.MOBILE),
                new ContactPhoneDTO("12345678901234567890", PhoneType.FAX)));
        contact.setEmailAddress("taken@b.com");
        // a new contact is checked for duplicates against id 0
        when(contactDAO.duplicateEmailAddressExistsForContact(0L, "taken@b.com", user)).thenReturn(true);

        // the first type decides matching by GUID; every unknown type is listed in one error
        GUID unknown = GUID.generate();
        ContactTypeDTO vendor = type(GUID.generate(), "Vendor");
        when(contacts.getContactTypes(user)).thenReturn(Collections.singletonList(vendor));
        // The first type carries a GUID, so both are matched by GUID: Vendor is found and the
        // unknown GUID is listed even though its name is null.
        contact.setTypes(Arrays.asList(vendor, type(unknown, null)));

        List<ValidationErrorDTO> errors = service.validateContact(contact, user);
        // Errors come in this order: postal code, phones, types, then the email duplicate.
        assertEquals(Arrays.asList("postalCode", "MOBILE", "contactTypes", "emailAddress"), fields(errors));
        // The unmatched types are joined into one bracketed value.
        assertEquals("[" + unknown + "]", errors.get(2).getValue());
        assertEquals("is already in use.", errors.get(3).getErrorMessage());

        service.cleanUpErrorMessages(errors);
        // cleanUpErrorMessages rewrites the field keys in place into display labels.
        assertEquals(Arrays.asList("ZIP/Postal Code", "Mobile", "Contact Types", "Email Address"), fields(errors));

        // without a GUID on the first type, all are matched by name
        ContactDTO byName = contact(ContactEntityStatus.ACTIVE);
        // The first type has no GUID, so matching is by name: Vendor is found and Foo is reported.
        byName.setTypes(Arrays.asList(type(null, "Foo"), type(null, "Vendor")));
        errors = service.validateContact(byName, user);
        assertEquals(Collections.singletonList("contactTypes"), fields(errors));
        assertEquals("[Foo]", errors.get(0).getValue());
    }
}

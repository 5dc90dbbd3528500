package com.lorvoto.stubs.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvoto.edi.restapi.client.ClientClient;
import com.lorvoto.edi.restapi.client.DocumentClient;
import com.lorvoto.edi.restapi.client.LawFirmClient;
import com.lorvoto.edi.restapi.client.LawFirmOfficeClient;
import com.lorvoto.edi.restapi.client.TimekeepersClient;
import com.lorvoto.edi.restapi.client.UcdfClient;
import com.lorvoto.edi.restapi.client.UserClient;
import com.lorvoto.edi.restapi.client.WorkIntakeClient;
import com.lorvoto.edi.restapi.v1.builders.ContactBuilder;
import com.lorvoto.edi.restapi.v1.builders.UCDFRowBuilder;
import com.lorvoto.edi.restapi.v1.builders.UCDFTableBuilder;
import com.lorvoto.edi.restapi.v1.datatypes.ContactEventSearchFilter;
import com.lorvoto.edi.restapi.v1.datatypes.ContactSearchFilter;
import com.lorvoto.edi.restapi.v1.datatypes.CustomDataEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.EntityType;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFInformation;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFRow;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.datatypes.UserSearchFilter;
import com.lorvoto.edi.restapi.v1.dto.AllocationContact;
import com.lorvoto.edi.restapi.v1.dto.AllocationContactStatus;
import com.lorvoto.edi.restapi.v1.dto.Contact;
import com.lorvoto.edi.restapi.v1.dto.ContactStatusFilter;
import com.lorvoto.edi.restapi.v1.dto.DocumentUploadForm;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipantRelationship;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.WorkIntake;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeRequestType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/** Drives the client, law-firm, timekeeper, UCDF, user and work-intake clients against the stand-in. */
public class DirectoryServiceTest extends StandIn {

    static final String CLIENT = "c1a7e2b4-0001-4c1e-9b1a-acme00000001";
    static final String SEED_MATTER = BillingServiceTest.SEED_MATTER;
    static final String OFFICE_44 = "0f4e2a10-4444-4d0b-a1c3-000000000044";

    @Test
    public void clientData() throws Exception {
        ClientClient c = client(new ClientClient.Builder());
        assertEquals(2, c.getClientDivisions(CLIENT).getSuccessResponse().getDivisions().size());
        assertEquals(404, c.getClientDivisions("no-such-client").getStatus());
        assertEquals("10 Main Street", c.getClientAddress(CLIENT, "d1v00000-0011-4c00-8000-000000000011").getSuccessResponse()
                .getAddress().getAddressLine1());
        assertEquals(404, c.getClientAddress(CLIENT, "no-such-division").getStatus());
        assertEquals("LIT-100", c.get("Litigation").getSuccessResponse().getCustomDataList().get(0).getFieldValue());
        assertEquals("Claimant", c.getMatterParticipantRoles().getSuccessResponse().get(0).getRole());
        assertEquals(2, c.getContactTypes().getSuccessResponse().size());

        assertEquals(422, c.createContact(new ContactBuilder().withFirstName("Only").build()).getStatus());
        String recordId = c.createContact(new ContactBuilder().withFirstName("Rae").withLastName("Roe").withEmail("rae@example.com")
                .build()).getSuccessResponse().getMessages().get(0).getValue();
        Contact stored = c.getContact(ContactSearchFilter.RECORD_ID, recordId).getSuccessResponse();
        assertEquals("Rae Roe", stored.getDisplayName());
        assertEquals(200, c.updateContact(new ContactBuilder().withRecordId(recordId).withCity("Leeds").withLastName("Roe").build())
                .getStatus());
        assertEquals("Leeds", c.getContact(ContactSearchFilter.CONTACT_ID, String.valueOf(stored.getId())).getSuccessResponse()
                .getCity());
        assertEquals(2, c.getContacts(ContactStatusFilter.ACTIVE, null, 10, null).getSuccessResponse().getEntities().size());
        assertEquals(1, c.getContacts(ContactStatusFilter.ALL, "b7c1d2e3-0002-4f00-9a00-000000000002", 10, null)
                .getSuccessResponse().getEntities().size());
        assertEquals(200, c.deleteContact(recordId).getStatus());
        assertEquals(404, c.getContact(ContactSearchFilter.RECORD_ID, recordId).getStatus());
        assertEquals(3, c.getContactsEvents(ContactEventSearchFilter.CONTACT, new Date(0), 10, null).getSuccessResponse()
                .getEntities().size());
        matters().addMatterParticipant(SEED_MATTER,
                new MatterParticipantRelationship(501L, "Witness", false, false));
        assertEquals(409, c.deleteContact("REC-501").getStatus());

        assertEquals(201, c.createAllocationContact(new AllocationContact()).getStatus());
        assertEquals("Claims Unit", c.getAllocationContacts(AllocationContactStatus.ACTIVE, 1, 10).getSuccessResponse()
                .getContacts().get(0).getName());
        assertEquals("6100", c.getCustomData(CustomDataEntityType.ALLOCATION_CONTACT, 7001L).getSuccessResponse().get(0)
                .getFieldValue());
        assertEquals(404, c.updateAllocationContact(new AllocationContact()).getStatus());
        assertEquals("Harper & Lane London", c.getLFOsByEDIName("vendorId", "44").getSuccessResponse().get(0).getName());
        assertEquals("u5e70000-0001-4a00-8000-000000000001", c.getEntityGuidList(Arrays.asList(2001L, 9L), 1001L)
                .getSuccessResponse().getEntities().get(0).getEntityGuid());
    }

    @Test
    public void lawFirmsOfficesAndTimekeepers() throws Exception {
        LawFirmClient c = client(new LawFirmClient.Builder());
        assertEquals(Long.valueOf(44), c.getLFOByVendorId("44").getSuccessResponse().getId());
        assertEquals(404, c.getLFOByVendorId("99").getStatus());
        assertEquals("ar@harperlane.example", c.getLFOARContacts(44L).getSuccessResponse().get(0).getEmailAddress());
        assertEquals(Long.valueOf(45), c.getLFOByName(440L, "Harper & Lane New York").getSuccessResponse().getId());
        assertEquals("Harper & Lane New York", c.getLFOByLfoId(45L).getSuccessResponse().getName());
        String firm = "7d3b9c20-4400-4e1f-b2d4-000000000440";
        ((DocumentClient) client(new DocumentClient.Builder())).documentUpload(new DocumentUploadForm("Engagement",
                DocumentEntityType.LAW_FIRM, firm, null, null, false, null, null, null, null, null, null, "e.pdf", new byte[] {1}));
        assertEquals(1, c.getLawFirmDocuments(firm).getSuccessResponse().size());

        LawFirmOfficeClient offices = client(new LawFirmOfficeClient.Builder());
        assertEquals("London", offices.getLawFirmOffice(OFFICE_44).getSuccessResponse().getLawFirmOffice().getCity());
        assertEquals(1, offices.getLawFirmOfficeUsers(OFFICE_44).getSuccessResponse().size());
        assertEquals(404, offices.getLawFirmOffice("no-such-office").getStatus());
        TimekeepersClient timekeepers = client(new TimekeepersClient.Builder());
        assertTrue(timekeepers.getTimekeepersByLawFirm(440L).getSuccessResponse().getEntities().get(0).isPartner());
        assertEquals(404, timekeepers.getTimekeepersByLawFirm(999L).getStatus());
    }

    @Test
    public void ucdf() throws Exception {
        UcdfClient c = client(new UcdfClient.Builder());
        assertEquals(4, c.getUcdfConfigurations(EntityType.MATTER).getSuccessResponse().getUcdfConfigurations().size());
        assertEquals(200, c.updateUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.OPTION, "Region", "North").getStatus());
        assertEquals(422, c.updateUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.OPTION, "Region", "East").getStatus());
        assertEquals(404, c.updateUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.TEXT, "Region", "x").getStatus());
        assertEquals("North", c.getUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.OPTION, "Region").getSuccessResponse()
                .getValue());
        c.updateMultiOptionUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.MULTI_CHECKBOX, "Tags", Arrays.asList("urgent", "press"));
        assertEquals(Arrays.asList("urgent", "press"), c.getMultiOptionUCDFField(EntityType.MATTER, SEED_MATTER,
                UCDFType.MULTI_CHECKBOX, "Tags").getSuccessResponse().getValues());
        assertEquals(200, c.deleteUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.OPTION, "Region").getStatus());
        assertEquals(404, c.getUCDFField(EntityType.MATTER, SEED_MATTER, UCDFType.OPTION, "Region").getStatus());

        UCDFRow row = new UCDFRowBuilder().withUCDFCell("Court", new UCDFCell(UCDFType.TEXT, "High Court")).build();
        assertEquals(200, c.addTableRow(EntityType.MATTER, SEED_MATTER, "Hearings", row).getStatus());
        UCDFRow stored = c.getUcdfTable(EntityType.MATTER, SEED_MATTER, "Hearings").getSuccessResponse().getRows().get(0);
        stored.getCells().put("Court", new UCDFCell(UCDFType.TEXT, "Court of Appeal"));
        assertEquals(200, c.updateTableRow(EntityType.MATTER, SEED_MATTER, "Hearings", stored).getStatus());
        assertEquals("Court of Appeal", c.getUcdfTable(EntityType.MATTER, SEED_MATTER, "Hearings").getSuccessResponse().getRows()
                .get(0).getCells().get("Court").getValue());
        assertEquals(2, c.getUcdfTableMetaData(EntityType.MATTER, SEED_MATTER, "Hearings").getSuccessResponse().getColumns().size());
        assertEquals(422, c.addTableRow(EntityType.MATTER, SEED_MATTER, "Hearings", new UCDFRowBuilder()
                .withUCDFCell("Judge", new UCDFCell(UCDFType.TEXT, "x")).build()).getStatus());
        assertEquals(200, c.updateTable(EntityType.MATTER, SEED_MATTER, "Hearings", new UCDFTableBuilder().withName("Hearings")
                .build()).getStatus());
        assertEquals(0, c.getUcdfTable(EntityType.MATTER, SEED_MATTER, "Hearings").getSuccessResponse().getRows().size());

        UCDFInformation info = new UCDFInformation(Arrays.asList(new UCDFField("Claim Amount", UCDFType.MONEY, "1200")),
                Collections.emptyList(), Collections.emptyList());
        assertEquals(200, c.updateUCDFInformation(EntityType.MATTER, SEED_MATTER, info).getStatus());
        assertEquals(2, c.getUCDFInformation(EntityType.MATTER, SEED_MATTER).getSuccessResponse().getFields().size());
        assertEquals(404, c.getUCDFInformation(EntityType.MATTER, "no-such-matter").getStatus());
    }

    @Test
    public void usersAndLoginAudit() throws Exception {
        UserClient c = client(new UserClient.Builder());
        assertEquals("automationuser", c.get("U-1").getSuccessResponse().getLoginId());
        assertEquals(Boolean.FALSE, c.getUser(UserSearchFilter.LOGIN_ID, "ben").getSuccessResponse().getActive());
        assertEquals("cara", c.getUser(UserSearchFilter.SSO_ID, "sso-cara").getSuccessResponse().getLoginId());
        assertEquals(404, c.get("U-404").getStatus());
        assertEquals(1, c.getLoginAudit("Litigation", null, true).getSuccessResponse().size());
        assertEquals(1, c.getLoginAudit(null, null, false).getSuccessResponse().size());
        assertEquals(3, c.getLoginAudit(null, null, null).getSuccessResponse().size());
    }

    @Test
    public void workIntake() throws Exception {
        WorkIntakeClient c = client(new WorkIntakeClient.Builder());
        String boston = c.addLocation("Boston").getSuccessResponse().getLocationGuid();
        assertEquals(409, c.addLocation("Boston").getStatus());
        assertEquals("Boston", c.getLocations().getSuccessResponse().get(1).getLocationName());
        WorkIntakeRequestType type = new WorkIntakeRequestType();
        type.setRequestTypeName("NDA");
        type.setLocationGuid(boston);
        type.setIsActive(true);
        type.setRequestTypeGuid(c.createIntakeRequestType(type).getSuccessResponse().getRequestTypeGuid());
        type.setRequestTypeName("NDA review");
        assertEquals(200, c.updateRequestType(type).getStatus());
        assertEquals(2, c.getRequestTypes().getSuccessResponse().size());

        WorkIntake intake = new WorkIntake();
        intake.setRequestTypeGuid(type.getRequestTypeGuid());
        assertEquals(422, c.createIntake(intake).getStatus());
        intake.setTitle("Review supplier NDA");
        String guid = c.createIntake(intake).getSuccessResponse().getIntakeGuid();
        assertEquals("NDA review", c.getWorkIntakeByGuid(guid).getSuccessResponse().getRequestTypeName());
        intake.setWorkIntakeGuid(guid);
        intake.setTitle("Review supplier NDA v2");
        assertEquals(200, c.updateIntake(intake).getStatus());
        assertEquals(200, c.closeWorkIntake(guid).getStatus());
        assertEquals(422, c.closeWorkIntake(guid).getStatus());
        assertEquals("CLOSED", c.getWorkIntakeByGuid(guid).getSuccessResponse().getStatus().name());
        assertEquals(200, c.reOpenWorkIntake(guid).getStatus());
        assertEquals("Review supplier NDA v2", c.getWorkIntakeByGuid(guid).getSuccessResponse().getTitle());
        assertEquals(200, c.deleteWorkIntake(guid).getStatus());
        assertEquals(404, c.getWorkIntakeByGuid(guid).getStatus());
    }
}

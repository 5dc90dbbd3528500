package com.lorvoto.stubs.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvoto.edi.restapi.client.EntityClient;
import com.lorvoto.edi.restapi.client.FeeOfferClient;
import com.lorvoto.edi.restapi.client.FeeOffersClient;
import com.lorvoto.edi.restapi.client.MatterAllocationClient;
import com.lorvoto.edi.restapi.client.MatterClient;
import com.lorvoto.edi.restapi.client.MattersClient;
import com.lorvoto.edi.restapi.client.ResponseData;
import com.lorvoto.edi.restapi.examples.MatterExample;
import com.lorvoto.edi.restapi.v1.builders.LfoAssignmentBuilder;
import com.lorvoto.edi.restapi.v1.builders.MatterBuilder;
import com.lorvoto.edi.restapi.v1.dto.EventParams;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtractResponse;
import com.lorvoto.edi.restapi.v1.dto.IndemnityPayment;
import com.lorvoto.edi.restapi.v1.dto.JournalEntry;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.dto.Matter;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipant;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipantRelationship;
import com.lorvoto.edi.restapi.v1.dto.MatterReserve;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveRecovery;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveType;
import com.lorvoto.edi.restapi.v1.dto.MatterResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersDeleteResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.dto.Notification;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** Drives the matter, matters, fee-offer and entity clients against the stand-in. */
public class MatterServiceTest extends StandIn {

    static final String IP = "5b0c6f0e-1111-4a3e-8f1d-000000000001";
    static final String EMPLOYMENT = "5b0c6f0e-1111-4a3e-8f1d-000000000002";

    String create(MatterClient c, String title) throws Exception {
        ResponseData<MatterResponse, MatterResponse> created = c.create(new MatterBuilder().withTitle(title)
                .withContactOfficeName("Litigation").withTypeGuid(IP).withCurrencyCode("USD").build());
        assertEquals(201, created.getStatus());
        return created.getSuccessResponse().getGuid();
    }

    String assign(MatterClient c, String guid) throws Exception {
        LfoAssignment a = new LfoAssignmentBuilder().withvendorId("44").withfeestructureId(4463L).withruleSetId("4000407")
                .withworkflowId("4000409").withvendorMatterNumber("LF-7").build();
        return c.createMatterAssignment(guid, a).getSuccessResponse().getLfoAssignment().getMatterAssignmentRef();
    }

    static MatterReserve reserve(String matterGuid, MatterReserveType type, BigDecimal amount) {
        MatterReserve reserve = new MatterReserve();
        reserve.setMatterGuid(matterGuid);
        reserve.setReserveType(type);
        reserve.setReserveAmount(amount);
        return reserve;
    }

    @Test
    public void example() throws Exception {
        System.setProperty("edi.restapi.endpoint", endpoint);
        System.setProperty("edi.restapi.accessKey", ACCESS_KEY);
        System.setProperty("edi.restapi.secretKey", SECRET_KEY);
        try {
            MatterExample example = new MatterExample();
            example.runExample();
            example.testUpdateMatterAssignment_Error();
            example.testGetMatterAssignment_Error();
            example.testDeleteMoreThan100Matters();
        } finally {
            System.clearProperty("edi.restapi.endpoint");
            System.clearProperty("edi.restapi.accessKey");
            System.clearProperty("edi.restapi.secretKey");
        }
    }

    @Test
    public void matterRecords() throws Exception {
        MatterClient c = matters();
        assertTrue(c.getMatterContactOffices().getSuccessResponse().contains("Corporate"));
        assertEquals(3, c.getMatterTypes().getSuccessResponse().getTypes().size());
        assertEquals(2, c.getMatterTypesForOffice("Litigation").getSuccessResponse().getTypes().size());
        assertEquals(404, c.getMatterTypesForOffice("Nowhere").getStatus());
        assertEquals(422, c.create(new MatterBuilder().withContactOfficeName("Corporate").withTypeGuid(EMPLOYMENT).build())
                .getStatus());

        String guid = create(c, "Patent");
        ResponseData<Matter, Notification> read = c.getByGuid(guid);
        assertEquals("Patent", read.getSuccessResponse().getTitle());
        assertEquals(guid, c.getByMatterNumber(read.getSuccessResponse().getMatterNumber()).getSuccessResponse().getGuid());
        Matter matter = read.getSuccessResponse();
        matter.setTitle("Patent II");
        String etag = read.getHeaders().get("ETag");
        assertEquals(200, c.updateWithEtag(matter, etag).getStatus());
        assertEquals(412, c.updateWithEtag(matter, etag).getStatus());
        assertEquals("Patent II", c.getByGuid(guid).getSuccessResponse().getTitle());
        assertEquals(422, c.update(new MatterBuilder().withTitle("no key").build()).getStatus());

        Matter other = new MatterBuilder().withTitle("Other").withContactOfficeName("Corporate").build();
        ResponseData<MatterResponse, MatterResponse> upserted = c.createOrUpdate(other);
        assertEquals(201, upserted.getStatus());
        other.setGuid(upserted.getSuccessResponse().getGuid());
        other.setTitle("Other II");
        assertEquals(200, c.createOrUpdate(other).getStatus());
        assertEquals("Other II", c.getByGuid(other.getGuid()).getSuccessResponse().getTitle());

        assertEquals(200, c.deleteMatter(guid, "closed").getStatus());
        assertEquals(404, c.getByGuid(guid).getStatus());
        MattersDeleteResponse many = c.deleteMatters(Arrays.asList(other.getGuid(), guid), "closed");
        assertEquals(1, many.getNumberOfDeletedMatters());
        assertEquals(1, many.getNumberOfInvalidMatters());
    }

    @Test
    public void allocations() throws Exception {
        String guid = create(matters(), "Allocated");
        MatterAllocationClient c = client(new MatterAllocationClient.Builder());
        MatterAllocationGroup group = new MatterExample().buildMatterAllocationGroup();
        assertEquals(200, c.assignAllocations(guid, group).getStatus());
        assertEquals("Allocation Contact",
                c.getAllocations(guid).getSuccessResponse().getAllocationGroup().getAllocations().get(0).getName());
        assertEquals(404, c.getAllocations("unknown").getStatus());
    }

    @Test
    public void assignmentsFeeStructureAndOfferedFees() throws Exception {
        MatterClient c = matters();
        MatterExample example = new MatterExample();
        String guid = create(c, "Assigned");
        String ref = assign(c, guid);
        LfoAssignment stored = c.getMatterAssignments(guid).getSuccessResponse().getLawFirmAssignments().get(0);
        assertEquals(Long.valueOf(44), stored.getLawFirmOfficeId());
        assertEquals(200, c.updateMatterAssignment(guid, example.buildLfoAssignment("4000408", ref)).getStatus());
        assertEquals("4000408", c.getMatterAssignments(guid).getSuccessResponse().getLawFirmAssignments().get(0).getRuleSetId());
        assertEquals(404, c.createMatterAssignment(guid, new LfoAssignmentBuilder().withvendorId("99")
                .withfeestructureId(4463L).build()).getStatus());

        assertEquals(200, c.updateFeeStructure(guid, ref, example.buildFeeStructureChange()).getStatus());
        assertEquals(Long.valueOf(4468),
                c.getMatterAssignments(guid).getSuccessResponse().getLawFirmAssignments().get(0).getFeeStructureId());
        assertEquals(200, c.putOfferedFee(guid, ref, example.buildFeeOfferChange("4468")).getStatus());
        assertEquals(0, new BigDecimal("0.5").compareTo(c.getOfferedFee(guid, ref).getSuccessResponse().getOfferedFees()
                .getFlatRateFees().get("Stage 1")));
        assertEquals(404, c.updateFeeStructure(guid, "nope", example.buildFeeStructureChange()).getStatus());
    }

    @Test
    public void reservesAndRecoveries() throws Exception {
        MatterClient c = matters();
        String guid = create(c, "Reserved");
        MatterReserve reserve = reserve(guid, MatterReserveType.EXPENSE_RESERVE, new BigDecimal("1000"));
        reserve.setMatterReserveGuid(c.createMatterReserve(reserve).getSuccessResponse().getMatterReserveGuid());
        reserve.setReserveAmount(new BigDecimal("1500"));
        assertEquals(200, c.updateMatterReserve(reserve).getStatus());
        assertEquals(0, new BigDecimal("1500").compareTo(c.getMatterReserves(guid).getSuccessResponse().get(0).getCurrentAmount()));

        MatterReserveRecovery recovery = new MatterReserveRecovery();
        recovery.setMatterReserveGuid(reserve.getMatterReserveGuid());
        recovery.setRecoveryAmount(new BigDecimal("200"));
        recovery.setMatterReserveRecoveryGuid(c.createReserveRecovery(recovery).getSuccessResponse().getMatterReserveRecoveryGuid());
        recovery.setRecoveryAmount(new BigDecimal("250"));
        assertEquals(200, c.updateReserveRecovery(recovery).getStatus());
        assertEquals(0, new BigDecimal("250").compareTo(c.getReserveRecoveries(guid).getSuccessResponse().get(0).getRecoveryAmount()));
        assertEquals(200, c.deleteReserveRecovery(recovery.getMatterReserveRecoveryGuid()).getStatus());
        assertTrue(c.getReserveRecoveries(guid).getSuccessResponse().isEmpty());
        assertEquals(5, c.getMatterReserveHistory(guid).getSuccessResponse().size());
        assertEquals(2, c.getMatterReserveChangeReasons().getSuccessResponse().size());
        assertEquals(200, c.deleteMatterReserve(reserve.getMatterReserveGuid()).getStatus());
        assertTrue(c.getMatterReserves(guid).getSuccessResponse().isEmpty());
        assertEquals(404, c.deleteMatterReserve(reserve.getMatterReserveGuid()).getStatus());
    }

    @Test
    public void participantsJournalPaymentsRelatedAndInformation() throws Exception {
        MatterClient c = matters();
        String guid = create(c, "Busy");
        MatterParticipantRelationship claimant = new MatterParticipantRelationship(501L, "Claimant", true, false);
        c.addMatterParticipant(guid, claimant);
        assertEquals(409, c.addMatterParticipant(guid, claimant).getStatus());
        MatterParticipant participant = c.getMatterParticipants(guid).getSuccessResponse().get(0);
        assertEquals("Jane Doe", participant.getParticipantName());
        assertEquals(200, c.deleteMatterParticipant(guid, participant.getRecordId(), null).getStatus());
        assertTrue(c.getMatterParticipants(guid).getSuccessResponse().isEmpty());

        Long id = c.addMatterJournalEntry(guid, new JournalEntry(null, "Call", "Phone", new Date(), "Spoke", "me", true))
                .getSuccessResponse();
        assertEquals(200, c.updateMatterJournalEntry(new JournalEntry(id, "Call back", null, null, null, null, null)).getStatus());
        assertEquals("Call back", c.getMatterJournalEntries(guid).getSuccessResponse().get(0).getSubject());

        MatterReserve reserve = reserve(guid, MatterReserveType.INDEMNITY_RESERVE, new BigDecimal("800"));
        String reserveGuid = c.createMatterReserve(reserve).getSuccessResponse().getMatterReserveGuid();
        IndemnityPayment payment = new IndemnityPayment();
        payment.setMatterReserveGuid(reserveGuid);
        payment.setPaymentAmount(new BigDecimal("300"));
        payment.setIndemnityPaymentGuid(c.createIndemnityPayment(payment).getSuccessResponse().getIndemnityPaymentGuid());
        payment.setPaymentAmount(new BigDecimal("350"));
        assertEquals(200, c.updateIndemnityPayment(payment).getStatus());
        assertEquals(1, c.getIndemnityPayments(reserveGuid).getSuccessResponse().size());
        assertEquals(0, new BigDecimal("450").compareTo(c.getMatterReserves(guid).getSuccessResponse().get(0).getRemainingAmount()));
        assertEquals(200, c.deleteIndemnityPayment(payment.getIndemnityPaymentGuid()).getStatus());
        assertTrue(c.getIndemnityPayments(reserveGuid).getSuccessResponse().isEmpty());

        Matter child = new MatterBuilder().withTitle("Child").withContactOfficeName("Litigation").build();
        child.setRelatedParentGuid(guid);
        String childNumber = c.create(child).getSuccessResponse().getMatterNumber();
        assertEquals(Arrays.asList(childNumber), c.getRelatedMatters(guid).getSuccessResponse().getChildMatterNumbers());
        assertTrue(c.getMatterDocuments(guid).getSuccessResponse().isEmpty());
        assertTrue(c.getMatterBudgets(guid).getSuccessResponse().isEmpty());

        assign(c, guid);
        String number = c.getByGuid(guid).getSuccessResponse().getMatterNumber();
        assertEquals("Busy", c.getMatterInformationByLawFirmOffice("client", number, 44L, false).getSuccessResponse()
                .getMatterTitle());
        assertEquals(404, c.getMatterInformationByLawFirmOffice("client", number, 45L, false).getStatus());
        MattersClient mc = client(new MattersClient.Builder());
        assertEquals(1, mc.getMattersByLawFirmMatterNumber("LF-7", 44L).getSuccessResponse().getEntities().size());
    }

    @Test
    public void mattersSearchAndEventsPaging() throws Exception {
        MatterClient c = matters();
        String first = create(c, "One");
        create(c, "Two");
        create(c, "Three");
        MattersClient mc = client(new MattersClient.Builder());
        assertEquals(1, mc.getMatters(Arrays.asList(first, "missing")).getSuccessResponse().getFetchedMatters().size());
        assertEquals(Arrays.asList("missing"), mc.getMatters(Arrays.asList(first, "missing")).getSuccessResponse()
                .getNotFoundMatters());

        ResponseData<MattersEventsResponse, Notification> page = mc.getMattersEvents(new Date(0), 2, null);
        assertEquals(2, page.getSuccessResponse().getEntities().size());
        assertTrue(page.hasNextPage());
        page = mc.getMattersEvents(new Date(0), 2, page.getQueryParameterFromHeaderLink("next", "cursor"));
        assertEquals(1, page.getSuccessResponse().getEntities().size());
        assertFalse(page.hasNextPage());
        assertEquals(0, mc.getMattersEvents(new Date(System.currentTimeMillis() + 86400000L), 2, null)
                .getSuccessResponse().getEntities().size());
        EventParams corporate = new EventParams(new Date(0), 10, null);
        corporate.setDivisionName("Corporate");
        assertEquals(0, mc.getMattersEvents(corporate).getSuccessResponse().getEntities().size());

        c.createMatterReserve(reserve(first, MatterReserveType.EXPENSE_RESERVE, BigDecimal.TEN));
        assertEquals(1, mc.getMattersReservesEvents(new Date(0), 10, null).getSuccessResponse().getEntities().size());
    }

    @Test
    public void feeOffersAndEntityFeeStructures() throws Exception {
        FeeOfferClient c = client(new FeeOfferClient.Builder());
        ResponseData<FeeOfferExtractResponse, FeeOfferExtractResponse> page = c.getFeeOfferForFeeStructure(4463, null, null, 2, null, null);
        assertEquals(2, page.getSuccessResponse().getEntities().size());
        page = c.getFeeOfferForFeeStructure(4463, null, null, 2, page.getQueryParameterFromHeaderLink("next", "etag"), null);
        assertEquals(Long.valueOf(9003), page.getSuccessResponse().getEntities().get(0).getFeeOfferId());
        assertEquals(1, c.getFeeOfferForFeeStructure(4463, null, "OFFER_FEE_ACTIVE", 10, null, 44).getSuccessResponse()
                .getEntities().size());
        assertEquals("New York", c.getFeeOfferCounty(9001).getSuccessResponse().getListOfJurisdictions().get(0).getCountyName());
        assertEquals(30, c.getFeeOfferDiscounts(9001).getSuccessResponse().getPaymentTerms().get(0).getNetPaymentTerms());
        assertEquals("Pleadings", c.getFeeOfferStage(9001, 4463).getSuccessResponse().getStageRate().get(0).getStageName());
        assertEquals(404, c.getFeeOfferStage(9001, 4468).getStatus());

        FeeOffersClient offers = client(new FeeOffersClient.Builder());
        assertEquals(1, offers.getActiveFeeOffers(4463L, 44L, true).getSuccessResponse().getEntities().size());
        assertEquals(2, offers.getActiveFeeOffers(4463L, 44L, false).getSuccessResponse().getEntities().size());

        MatterClient mc = matters();
        String guid = create(mc, "Offered");
        mc.putOfferedFee(guid, assign(mc, guid), new MatterExample().buildFeeOfferChange("4468"));
        assertEquals(1, c.getFeeOfferForFeeStructure(4468, null, "OFFER_PENDING_APPROVAL", 10, null, 44).getSuccessResponse()
                .getEntities().size());

        EntityClient entity = client(new EntityClient.Builder());
        assertEquals(2, entity.getActiveFeeStructuresForEntity(1001L).getSuccessResponse().getEntities().size());
    }

    @Test
    public void wrongSignatureRefused() throws Exception {
        MatterClient forged = (MatterClient) new MatterClient.Builder().endpoint(endpoint).setAccessKey(ACCESS_KEY)
                .setSecretKey("not-the-secret").build();
        assertEquals(401, forged.getMatterContactOffices().getStatus());
        assertNull(forged.getMatterContactOffices().getSuccessResponse());
        assertEquals(Message.Code.MATTER_GUID_NOT_FOUND, matters().getByGuid("unknown").getErrorResponse().getMessages()
                .get(0).getCode());
    }
}

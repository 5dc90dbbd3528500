/*
 * Walks the matter API end to end through one MatterClient built with default settings. runExample
 * checks that the contact office exists and resolves a matter type GUID for it. It then creates a
 * matter and updates it, its allocations, a law firm assignment, that assignment's fee structure
 * and a fee offer. Later calls depend on identifiers returned by earlier ones: the matter GUID
 * from the create response, and the assignment reference read back after the assignment is
 * created. The build methods assemble request objects through fluent builders, and the get helpers
 * wrap lookups with JUnit assertions on status and non-empty results. The error and bulk delete
 * scenarios also go through the shared matterClient field, which is only assigned inside
 * runExample.
 */
package com.lorvoto.edi.restapi.examples;

import com.lorvoto.edi.restapi.client.MatterClient;
import com.lorvoto.edi.restapi.client.ResponseData;
import com.lorvoto.edi.restapi.v1.builders.FeeOfferChangeBuilder;
import com.lorvoto.edi.restapi.v1.builders.FeeStructureChangeBuilder;
import com.lorvoto.edi.restapi.v1.builders.LfoAssignmentBuilder;
import com.lorvoto.edi.restapi.v1.builders.MatterAllocationBuilder;
import com.lorvoto.edi.restapi.v1.builders.MatterAllocationGroupBuilder;
import com.lorvoto.edi.restapi.v1.builders.MatterBaseBuilder;
import com.lorvoto.edi.restapi.v1.builders.MatterBuilder;
import com.lorvoto.edi.restapi.v1.builders.OfferedFeesBuilder;
import com.lorvoto.edi.restapi.v1.builders.UCDFRowBuilder;
import com.lorvoto.edi.restapi.v1.builders.UCDFTableBuilder;
import com.lorvoto.edi.restapi.v1.datatypes.FeeChangeReason;
import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFRow;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTable;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferChange;
import com.lorvoto.edi.restapi.v1.dto.FeeStructureChange;
import com.lorvoto.edi.restapi.v1.dto.LawFirmAssignmentResponse;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignmentResponse;
import com.lorvoto.edi.restapi.v1.dto.Matter;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocation;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterBase;
import com.lorvoto.edi.restapi.v1.dto.MatterResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterType;
import com.lorvoto.edi.restapi.v1.dto.MatterTypeResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersDeleteResponse;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.dto.OfferedFees;
import com.lorvoto.edi.restapi.v1.dto.OfferedFeesResponse;
import com.lorvoto.edi.restapi.v1.dto.ServerErrorInfo;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Assert;

/**
 * This example illustrates how to interact with the API matter resource.
 */
public class MatterExample
{

    /**
     * Shared by every helper and scenario method; it stays null until runExample assigns it, so
     * the client must be set before any other public method here is called.
     */
    private MatterClient matterClient;

    public static void main(String[] args)
        throws Exception
    {
        new MatterExample().runExample();
    }

    public void runExample()
        throws Exception
    {
        // Assigned first because every lookup, create and update below goes through this field.
        matterClient = buildClient();

        // Scenario 1 - Create matter, give it a matter type, office and UCDF table, give that alloc groups,
        // then assign a law firm, change its fee structure and upload a fee offer.

        String matterType = "IP";
        String contactOffice = "Litigation";

        // eg IP within Litigation
        Assert.assertTrue(contactOffice + " is returned", getContactOffices().contains(contactOffice));
        // Resolved before the matter is built because buildMatter needs the type GUID; if the
        // office has no type named exactly IP this is null, and that null is passed on unchanged.
        String matterTypeGuid = getMatterTypeGuid(matterType, contactOffice);

        // Create a Matter
        MatterBase matter = buildMatter(contactOffice, matterTypeGuid);
        // ResponseData pairs the HTTP status with either a success or an error body, both typed
        // MatterResponse here; the 201 check comes before the success body is read so a failed
        // create stops the run with a clear assertion.
        ResponseData<MatterResponse, MatterResponse> postResponseData = matterClient.create(matter);
        Assert.assertEquals("Status code", 201, postResponseData.getStatus());
        MatterResponse postMatterResponse = postResponseData.getSuccessResponse();
        String matterGuid = postMatterResponse.getGuid();
        // The GUID and matter number are only known from the create response, so they are copied
        // onto the local matter; buildMatterForUpdate reads them from it, and without these lines
        // the update request would carry no identity.
        matter.setGuid(matterGuid);
        matter.setMatterTypeGuid(matterTypeGuid);
        matter.setMatterNumber(postMatterResponse.getMatterNumber());

        // Copies the identifying, contact, currency, office, type and status fields but changes
        // the title, so the update is visible on the server.
        MatterBase updateMatter = buildMatterForUpdate(matter);
        matterClient.update(updateMatter);

        // The group holds a single allocation, which the cost share step below depends on.
        MatterAllocationGroup group = buildMatterAllocationGroup();

        // Perform the allocations
        matterClient.updateMatterAllocations(matterGuid, group);
        
        // After allocations have been updated, we can fetch them back from the matter
        ResponseData<MatterAllocationResponse, MatterAllocationResponse> getMatterAllocationsResponseData = 
                 matterClient.getMatterAllocations(matterGuid);
        // The group is read back from the server rather than reused, so the next update starts
        // from what was actually stored.
        MatterAllocationResponse getMatterAllocationsResponse = getMatterAllocationsResponseData.getSuccessResponse();
        MatterAllocationGroup storedAllocationGroup = getMatterAllocationsResponse.getAllocationGroup();

        // Example, now update the received group to set a cost share, then perform update to set it on the matter
        storedAllocationGroup.getAllocations().get(0).setCostShare(true); // Just test out updating an allocation
        // Flips the first allocation to cost share and sends the whole group again; get(0) relies
        // on the stored group still holding the one allocation sent earlier.
        matterClient.updateMatterAllocations(matterGuid, storedAllocationGroup);

        // Associate/assign a law firm
        // gets an assignment reference, which is then used for the fee structure and fee offer calls
        matterClient.createMatterAssignment(matterGuid, buildLfoAssignment("4000407", null));

        // First get the assignment, should correspond to what was created above
        LawFirmAssignmentResponse response =
            matterClient.getMatterAssignments(matterGuid).getSuccessResponse();
        // Takes the reference from the first assignment in the list; the assignment update, fee
        // structure and fee offer calls below all pass this same reference.
        String matterAssignmentRef = response.getLawFirmAssignments().get(0).getMatterAssignmentRef();

        // Update the assignment with a different rule set
        matterClient.updateMatterAssignment(matterGuid, buildLfoAssignment("4000408", matterAssignmentRef));

        // Update the Fee Structure
        matterClient.updateFeeStructure(matterGuid, matterAssignmentRef, buildFeeStructureChange());

        // Upload a fee offer
        matterClient.putOfferedFee(matterGuid, matterAssignmentRef, buildFeeOfferChange("4468"));
        
        
        // Get the fee offer (optional)
        OfferedFees fees = 
                matterClient.getOfferedFee(matterGuid, matterAssignmentRef).getSuccessResponse().getOfferedFees();
        
        
        
    }
    
    public MatterClient buildClient()
    {
        // This is how we can create the client with basic configuration.
        return new MatterClient.Builder().build();
    }


    /**
     * Builds a matter for creation with fixed contacts, title and USD currency, the current time
     * as created date, status ACTIVE and the one-row UCDF table; no GUID or matter number is set,
     * since those come back from create.
     */
    public Matter buildMatter(String contactOfficeName, String typeGuid)
    {
        return new MatterBuilder()
            .withInvoiceContact("automationuser")
            .withMatterContact("automationuser")
            .withTitle("Matter")
            .withCreatedDate(new Date())
            .withCurrencyCode("USD")
            .withContactOfficeName(contactOfficeName)
            .withTypeGuid(typeGuid)
            .withUCDFTable(buildUCDFTable())
            .withStatus(MatterStatus.ACTIVE)
            .build();
    }

    /**
     * Used only after create has filled in GUID, matter number and type GUID; created date and the
     * UCDF table are not carried into the update request.
     */
    public MatterBase buildMatterForUpdate(MatterBase createdMatter)
    {
    	return new MatterBaseBuilder()
                .withGuid(createdMatter.getGuid())
                .withMatterNumber(createdMatter.getMatterNumber())
                .withInvoiceContactLoginId(createdMatter.getInvoiceContactLoginId())
                .withMatterContactLoginId(createdMatter.getMatterContactLoginId())
                .withTitle("Updated Matter")
                .withCurrencyCode(createdMatter.getCurrencyCode())
                .withContactOfficeName(createdMatter.getContactOfficeName())
                .withMatterTypeGuid((createdMatter.getMatterTypeGuid()))
                .withStatus(createdMatter.getStatus())
                .build();
    }

    /**
     * Each cell is keyed by its column name and tagged with a UCDF type; the age value is passed
     * as the string 27 even though its type is NUMBER.
     */
    public UCDFTable buildUCDFTable()
    {
        // This is how we can build a UCDFTable
        UCDFRow row = new UCDFRowBuilder()
            .withUCDFCell("Event Description", new UCDFCell(UCDFType.TEXT, "my event"))
            .withUCDFCell("User", new UCDFCell(UCDFType.TEXT, "user's name"))
            .withUCDFCell("Age", new UCDFCell(UCDFType.NUMBER, "27"))
            .build();

        return new UCDFTableBuilder().withName("Table UCDF Auto").withUCDFRow(row).build();
    }

    /**
     * Expense and fee allocation are both BigDecimal 1 for this single contact; fee balance
     * remaining starts on and cost share starts off, which runExample later turns on.
     */
    public MatterAllocation buildMatterAllocation(String contactId, String contactName)
    {
        // This is how we can build a MatterAllocation
        return new MatterAllocationBuilder()
            .withId(contactId)  // id of a contact
            .withName(contactName)
            .withExpenseAllocation(new BigDecimal(1))
            .withFeeAllocation(new BigDecimal(1))
            .withFeeBalanceRemaining(true)
            .withCostShare(false)
            .build();
    }
    
    public MatterAllocationGroup buildMatterAllocationGroup()
    {
        // Exactly one allocation goes into the group.
        List<MatterAllocation> allocations = new ArrayList<MatterAllocation>();
        allocations.add(buildMatterAllocation("allocationContact ", "Allocation Contact"));       
        // This is how we can build a MatterAllocationGroup
        return new MatterAllocationGroupBuilder()
            .withAllocations(allocations)
            .build();
    }


    /**
     * Fee structure, workflow and vendor values are fixed and only the rule set and reference
     * vary; runExample passes null as the reference when creating an assignment and the reference
     * read back from the server when updating it.
     */
    public LfoAssignment buildLfoAssignment(String ruleSetId, String matterAssignmentRef)
    {
        // This is how we can build an LfoAssignment
        return new LfoAssignmentBuilder()
            .withfeestructureId(4463L)
            .withworkflowId("4000409")
            .withruleSetId(ruleSetId)
            .withvendorId("44")
            .withmatterAssignmentRef(matterAssignmentRef)
            .build();
    }

    public FeeStructureChange buildFeeStructureChange()
    {
        // Carries a fee structure id as a string together with a reason code and free-text
        // description.
        return new FeeStructureChangeBuilder()
            .withFeeStructureId("4468")
            .withReason(FeeChangeReason.INCORRECT_FEE_STRUCTURE_ATTACHED)
            .withFeeStructureChangeDescription("Changing to new FS")
            .build();
    }

    public OfferedFees buildOfferedFees()
    {
        // Amounts come from BigDecimal.valueOf, which goes through the double's string form, so
        // 0.5 and 0.3 stay exact decimals instead of binary approximations; detailed and
        // timekeeper fees take a second label after the stage name.
        return new OfferedFeesBuilder()
            .withFlatRateFees("Stage 1", BigDecimal.valueOf(0.5))
            .withDetailedFees("Stage 2", "Level", BigDecimal.valueOf(0.3))
            .withTimekeeperFees("Stage 3", "EU",  BigDecimal.valueOf(0.3))
            .withPaymentTerms(28392838L)
            .build();
    }

    public FeeOfferChange buildFeeOfferChange(String feeStructureId)
    {
        // The effective date is the current time and the offered fees come from buildOfferedFees;
        // runExample passes the fee structure id in.
        return new FeeOfferChangeBuilder()
            .withEffectiveDate(new Date())
            .withFeeStructureId(feeStructureId)
            .withOfferedFees(buildOfferedFees())
            .withProposedCurrency("USD")
            .withReason(FeeChangeReason.INCORRECT_FEE_STRUCTURE_ATTACHED)
            .withReasonDescription("Changing fee offer")
            .build();
    }

    // Helper method - Gets a matter type guid for a particular matter type
    public String getMatterTypeGuid(String matterType, String contactOffice)
        throws Exception
    {
    	// Assert there is at least one matter type existing for the given contact office
        List<MatterType> matterTypes = getMatterTypesForOffice(contactOffice);
        // Linear scan that returns the GUID of the first type whose name equals matterType
        // exactly, case included; with types named IP and Tax, asking for IP returns the first
        // one's GUID.
        for (MatterType type : matterTypes)
        {
            if (matterType.equals(type.getName()))
            {
                return type.getGuid();
            }
        }
        // No match yields null rather than an exception.
        return null;
    }

    public List<MatterType> getMatterTypes()
        throws Exception
    {
        // Lists matter types across all offices; any status other than 200, or an empty list,
        // fails the assertions before the list is returned.
        ResponseData<MatterTypeResponse, ServerErrorInfo> typeResponse =
            matterClient.getMatterTypes();
        Assert.assertEquals("Status code", 200, typeResponse.getStatus());

        List<MatterType> matterTypes = typeResponse.getSuccessResponse().getTypes();
        Assert.assertTrue("There are existing matter types for this client", matterTypes.size() > 0);

        return matterTypes;
    }
    
    public List<String> getContactOffices()
        throws Exception
    {
        // Asserts status 200 and at least one office; runExample checks its chosen office against
        // this list before resolving types.
        ResponseData<List<String>, ServerErrorInfo> typeResponse =
            matterClient.getMatterContactOffices();
        Assert.assertEquals("Status code", 200, typeResponse.getStatus());

        List<String> offices = typeResponse.getSuccessResponse();
        Assert.assertTrue("There are existing contact offices for this client", offices.size() > 0);

        return offices;
    }

    public List<MatterType> getMatterTypesForOffice(String officeName)
        throws Exception
    {
    	// Same checks as getMatterTypes but scoped to one office, so an office with no types fails
    	// here before getMatterTypeGuid scans anything.
    	ResponseData<MatterTypeResponse, ServerErrorInfo> typeResponse =
    			matterClient.getMatterTypesForOffice(officeName);
        Assert.assertEquals("Status code", 200, typeResponse.getStatus());

        List<MatterType> matterTypes = typeResponse.getSuccessResponse().getTypes();
        Assert.assertTrue("There are existing matter types for office " + officeName, matterTypes.size() > 0);

        return matterTypes;
    }
    
    // Scenario 2 - Error case - Update assignment with an id that doesn't exist
    public void testUpdateMatterAssignment_Error()
        throws Exception
    {
        // Sends an assignment update for a made-up matter GUID with the constructor's fifth
        // argument null; the checks below read the error side of the ResponseData.
        ResponseData<LfoAssignmentResponse, LfoAssignmentResponse> resp = 
                matterClient.updateMatterAssignment("dddddddddddddddddddddd", new LfoAssignment("ff", "fff", "abc", 
                122L, null, "2323", "333"));
            
        // Only the first message is inspected, so the expected code
        // MATTER_ASSIGNMENT_REF_REQUIRED, its text and type ERROR must come first, and the status
        // must be 422.
        LfoAssignmentResponse error = resp.getErrorResponse();
        Assert.assertEquals("value", "Matter Assignment reference is required", 
                error.getMessages().get(0).getValue());
        Assert.assertEquals("code", Message.Code.MATTER_ASSIGNMENT_REF_REQUIRED, 
                error.getMessages().get(0).getCode());
        Assert.assertEquals("type", Message.Type.ERROR, error.getMessages().get(0).getType());
        Assert.assertEquals("status", 422, resp.getStatus());
    }

    // Scenario 3 - Error case - Get assignment with an id that doesn't exist
    public void testGetMatterAssignment_Error()
        throws Exception
    {
        // A made-up matter GUID is expected to give no success body; the error body's first
        // message must carry MATTER_ASSIGNMENT_INFO_CANNOT_BE_RETRIEVED with type ERROR, and the
        // status must be 404.
        ResponseData<LawFirmAssignmentResponse, LawFirmAssignmentResponse> resp = 
                matterClient.getMatterAssignments("xxxx");
            
        LawFirmAssignmentResponse error = resp.getErrorResponse();
        Assert.assertEquals("value", "Matter Assignment cannot be retrieved for the matterGuid", 
                error.getMessages().get(0).getValue());
        Assert.assertEquals("code", Message.Code.MATTER_ASSIGNMENT_INFO_CANNOT_BE_RETRIEVED, 
                error.getMessages().get(0).getCode());
        Assert.assertEquals("type", Message.Type.ERROR, error.getMessages().get(0).getType());
        Assert.assertEquals("status", 404, resp.getStatus());
    }
    
    public void testDeleteMoreThan100Matters()
        throws Exception
    {
        // Collects the GUID of every created matter so they can all be passed to one delete call.
        List<String> matterGuids = new ArrayList<>();
        String matterType = "IP";
        String contactOffice = "Litigation"; 
        // Resolved once outside the loop, since all 105 matters share the same office and type.
        String matterTypeGuid = getMatterTypeGuid(matterType, contactOffice);
        // Creating more than 100 matters in order to test the delete functionality
        for (int i=0; i<105; i++) {
            // Create a Matter
            MatterBase matter = buildMatter(contactOffice, matterTypeGuid);
            ResponseData<MatterResponse, MatterResponse> postResponseData = matterClient.create(matter);
            // The success body is read without checking the status, so this assumes every create
            // succeeds.
            matterGuids.add(postResponseData.getSuccessResponse().getGuid());
        }
        
        // Perform the deletion
        MattersDeleteResponse deletedMattersResponse = matterClient.deleteMatters(matterGuids, "Test");
        
        // Verify the counts reported after deleting the matters
        Assert.assertEquals("Number of deleted matters", 100, deletedMattersResponse.getNumberOfDeletedMatters());
        // Together with the count above, the expected numbers split the 105 GUIDs into 100 deleted
        // and 5 skipped with none excluded or invalid, so the test expects one delete request to
        // remove at most 100 matters and report the rest as skipped.
        Assert.assertEquals("Number of Excluded Matters", 0, deletedMattersResponse.getNumberOfExcludedMatters());
        Assert.assertEquals("Number of skipped Matters", 5, deletedMattersResponse.getNumberOfSkippedMatters());
        Assert.assertEquals("Number of Invalid Matters", 0, deletedMattersResponse.getNumberOfInvalidMatters());      
    }

}

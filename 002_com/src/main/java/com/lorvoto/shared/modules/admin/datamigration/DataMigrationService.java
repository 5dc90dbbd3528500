/*
 * Checks a matter migration request and hands its source matters to the DAO in fixed-size batches,
 * merging the error models each batch returns into one list. The workflow update delegates to the
 * DAO and, outside preview mode, queues every affected matter for re-indexing in the matter search
 * index. The remaining operations pass their requests straight to the DAO, with config restamping
 * choosing between two DAO routines by restamp type.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.enums.ConfigRestampType;
import com.lorvoto.shared.exception.MigrationValidationException;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataMigrationService {

    /**
     * Upper bound on distinct matter ids per DAO call: 2,500 source ids give calls of 1,000, 1,000
     * and 500.
     */
    private static final int MIGRATION_BATCH_SIZE = 1000;

    @Autowired
    private DataMigrationDAO dataMigrationDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Checks run in the order shown and the first absent value throws before any DAO work, so a
     * caller sees only one message at a time. An empty source list fails the same way as a null
     * one.
     */
    public List<MigrationErrorModel> migrateMatters(MatterMigrationRequestDTO migrationRequest) {
        if (migrationRequest.getSourceClientId() == null) {
            throw new MigrationValidationException("You must specify a source client");
        }
        if (migrationRequest.getDestinationClientId() == null) {
            throw new MigrationValidationException("You must specify a destination client");
        }

        if (CollectionUtils.isEmpty(migrationRequest.getSourceMatters())) {
            throw new MigrationValidationException("You must specify source matters to migrate");
        }

        if (migrationRequest.getContactOfficeId() == null) {
            throw new MigrationValidationException("You must specify a destination contact office");
        }

        if (migrationRequest.getMatterContactId() == null) {
            throw new MigrationValidationException("You must specify a destination matter contact");
        }

        if (migrationRequest.getInvoiceContactId() == null) {
            throw new MigrationValidationException("You must specify a destination invoice contact");
        }

        return processMatterMigrationRequest(migrationRequest);
    }

    // Migrates the source matters in batches of MIGRATION_BATCH_SIZE and collects the errors
    private List<MigrationErrorModel> processMatterMigrationRequest(MatterMigrationRequestDTO migrationRequest) {
        List<MigrationErrorModel> result = new ArrayList<>();
        // A set collapses duplicate ids, so a batch is counted in distinct ids and a repeated id
        // does not fill it early.
        Set<Long> sourceMatters = new HashSet<>();

        Iterator<Long> it = migrationRequest.getSourceMatters().iterator();
        while (it.hasNext()) {            
            sourceMatters.add(it.next());
            
            if (sourceMatters.size() == MIGRATION_BATCH_SIZE) {
                result.addAll(dataMigrationDAO.migrateMatters(migrationRequest, sourceMatters));
                // The same set is emptied and refilled for the next batch rather than a new one
                // being created.
                sourceMatters.clear();
            }
        }
        
        // Sends the partial last batch. This check also keeps an exact multiple of the batch size
        // from triggering an extra call with no ids.
        if (CollectionUtils.isNotEmpty(sourceMatters)) {
            result.addAll(dataMigrationDAO.migrateMatters(migrationRequest, sourceMatters));
        }

        return result;
    }
    
    public List<WorkflowMigrationResponseDTO> massMatterWorkflowUpdateByContactOffice(WorkflowMigrationRequestDTO request) {
        List<WorkflowMigrationResponseDTO> response = dataMigrationDAO.massMatterWorkflowUpdateByContactOffice(request);

        // In preview mode the DAO result is returned unchanged and nothing is queued for search.
        // Otherwise each response's matter id is queued, including any repeats in the response.
        if (!request.isPreview()) {
            List<Long> matterIds = new ArrayList<>();
            for (WorkflowMigrationResponseDTO message : response) {
                matterIds.add(message.getMatterId());
            }

            searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterIds);

            return response;
        }
        
        return response;
    }
    
    public List<LawOfficeIndividualRolesModel> getLawOfficeIndividualValidationList(Long lawOfficeId) {
        return dataMigrationDAO.getLawOfficeIndividualValidationList(lawOfficeId);
    }

    public void updateLawOfficeAnchorFirm(LawFirmOfficeMigrationRequestDTO request) {
        dataMigrationDAO.updateLawOfficeAnchorFirm(request);
    }
    
    public MatterConfigMigrationResponseDTO validateMatterConfigValuesRestamp(MatterConfigMigrationRequestDTO request) {
        return dataMigrationDAO.validateMatterConfigValuesRestamp(request);
    }
    
    public MatterConfigMigrationResponseDTO restampMatterConfigValues(MatterConfigMigrationRequestDTO request) {
        // Only the fee structure type takes its own DAO routine. Every other value, null included,
        // goes to the general restamp.
        if (ConfigRestampType.FEE_STRUCTURE == request.getRestampType()) {
            return dataMigrationDAO.restampMatterFeeStructureConfigValues(request);
        }
        
        return dataMigrationDAO.restampMatterConfigValues(request);
    }

}

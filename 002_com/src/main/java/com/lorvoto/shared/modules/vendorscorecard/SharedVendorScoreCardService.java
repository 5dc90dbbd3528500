/*
 * Builds vendor scorecards for law firms per client from four metric scores: cost, efficiency,
 * subjectivity and compliance. Each metric comes from its own calculator, fed by DAO queries or
 * the law-firm service, and VendorScore then combines them using the client's scorecard config.
 * The seeding path groups law-firm/client relations by client and loads config, efficiency details
 * and AFA vendor summaries once per client. It then scores every law firm of that client over a
 * shared window of twelve whole calendar months ending on the last day of the previous month.
 * seedVendorScoreSnapshot persists the score list that getVendorScoreSnapshotSeedData attaches to
 * the seed model, then queues a search update.
 */
package com.lorvoto.shared.modules.vendorscorecard;

import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmClientModel;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingBreakdown;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmRatingModel;
import com.lorvoto.shared.modules.vendorscorecard.metrics.MetricScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.ComplianceScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.CostScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.EfficiencyScoreCalculator;
import com.lorvoto.shared.modules.vendorscorecard.metrics.calculator.SubjectivityRatingCalculator;
import com.lorvoto.shared.modules.vendorscorecard.model.AfaUtilizationVendorSummaryModel;
import com.lorvoto.shared.modules.vendorscorecard.model.MetricScore;
import com.lorvoto.shared.modules.vendorscorecard.model.ScoreInput;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorEfficiencyModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScore;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScoreSnapshotSeedModel;
import com.lorvoto.shared.modules.vendorscorecard.model.VendorScorecardConfigModel;
import com.lorvoto.shared.search.SearchQueueService;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedVendorScoreCardService {
    @Autowired
    private SharedVendorScoreCardDAO sharedVendorScoreCardDAO;

    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Never returns null: when the DAO has no stored config, a new model is filled with defaults
     * for the same owner and client ids.
     */
    public VendorScorecardConfigModel getVendorScorecardConfig(Long ownerEntityId, Long clientId) {
        VendorScorecardConfigModel configModel = sharedVendorScoreCardDAO.getVendorScorecardConfig(ownerEntityId, clientId);
        if (configModel == null) {
            configModel = new VendorScorecardConfigModel();
            configModel.setToDefaultConfigs(ownerEntityId, clientId);

        }
        return configModel;
    }

    /**
     * Reads the stored snapshot only and recomputes no metric, so the result is only as current as
     * that snapshot.
     */
    public Optional<VendorScore> getLawFirmScoreFromSnapshot(Long lawFirmId, Long clientId) {
        return sharedVendorScoreCardDAO.getVendorScoreSnapshot(lawFirmId, clientId);
    }

    /**
     * The four metrics are computed independently of each other. calculateOverallScore runs only
     * after all four setters, so it sees every metric, and scorecardConfig is used only there.
     */
    public VendorScore getLawFirmScore(ScoreInput scoreInput,
                                       MetricScoreCalculator.AlgorithmType algorithmType,
                                       List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList,
                                       VendorEfficiencyModel vendorEfficiencyModel,
                                       VendorScorecardConfigModel scorecardConfig) {
        VendorScore vendorScore = new VendorScore();

        vendorScore.setCostScore(
                getCostScore(scoreInput, algorithmType, afaUtilizationVendorSummaryList)
        );

        vendorScore.setEfficiencyScore(
                getEfficiencyScore(scoreInput, algorithmType, vendorEfficiencyModel)
        );

        vendorScore.setSubjectivityScore(
                getSubjectivityScore(scoreInput, algorithmType)
        );

        vendorScore.setComplianceScore(
                getComplianceScore(scoreInput, algorithmType)
        );

        vendorScore.calculateOverallScore(scorecardConfig);

        return vendorScore;
    }

    /**
     * The compliance summary is queried for the input's law firm, client and window. The resulting
     * score is stamped with the same start and end dates.
     */
    public MetricScore getComplianceScore(ScoreInput scoreInput, MetricScoreCalculator.AlgorithmType algorithmType) {
        List complianceSummaryList = sharedVendorScoreCardDAO
                .getLegalBillChargeComplianceSummaryList(scoreInput);
        MetricScoreCalculator complianceScoreCalculator = new ComplianceScoreCalculator(complianceSummaryList);
        MetricScore complianceScore = complianceScoreCalculator.calculateScore(algorithmType);

        complianceScore.setForStartDate(scoreInput.getStartDate());
        complianceScore.setForEndDate(scoreInput.getEndDate());
        return complianceScore;
    }

    /**
     * Ratings come from the law-firm service for the input's firm, client and window, and the
     * score is stamped with that window.
     */
    public MetricScore getSubjectivityScore(ScoreInput scoreInput, MetricScoreCalculator.AlgorithmType algorithmType) {
        LawFirmRatingBreakdown lawFirmRatingBreakdown = getLawFirmRatingBreakDown(scoreInput);
        MetricScoreCalculator subjectivityRatingCalculator = new SubjectivityRatingCalculator(lawFirmRatingBreakdown);
        MetricScore subjectivityScore = subjectivityRatingCalculator.calculateScore(algorithmType);

        subjectivityScore.setForStartDate(scoreInput.getStartDate());
        subjectivityScore.setForEndDate(scoreInput.getEndDate());
        return subjectivityScore;
    }

    /**
     * Unlike the other three metrics, no start or end date is set on the returned score here.
     */
    public MetricScore getEfficiencyScore(ScoreInput scoreInput,
                                          MetricScoreCalculator.AlgorithmType algorithmType,
                                          VendorEfficiencyModel vendorEfficiencyModel) {
        // In the seeding loop one efficiency model is shared by every law firm of a client.
        // Setting the firm id here, right before building the calculator, makes it describe the
        // current firm; a null model throws here.
        vendorEfficiencyModel.setLawFirmId(scoreInput.getLawFirmId());
        MetricScoreCalculator efficiencyScoreCalculator = new EfficiencyScoreCalculator(vendorEfficiencyModel);
        return efficiencyScoreCalculator.calculateScore(algorithmType);
    }

    /**
     * The aggregate list is queried per input, while the vendor summary list is passed in already
     * loaded per client and reused across that client's firms.
     */
    public MetricScore getCostScore(ScoreInput scoreInput,
                                    MetricScoreCalculator.AlgorithmType algorithmType,
                                    List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList) {
        List afaUtilizationAggregateList = sharedVendorScoreCardDAO.getAfaUtilizationAggregateList(scoreInput);
        MetricScoreCalculator costScoreCalculator = new CostScoreCalculator(scoreInput.getLawFirmId(),
                                                                            afaUtilizationAggregateList,
                                                                            afaUtilizationVendorSummaryList);
        MetricScore costScore = costScoreCalculator.calculateScore(algorithmType);

        costScore.setForStartDate(scoreInput.getStartDate());
        costScore.setForEndDate(scoreInput.getEndDate());
        return costScore;
    }

    /**
     * Get vendor score snapshot data for client/lawfirm pairs
     * @param snapshotSeedModel the snapshot model object
     * @return                  snapshot model with list of vendor scores attached
     */
    public VendorScoreSnapshotSeedModel getVendorScoreSnapshotSeedData(VendorScoreSnapshotSeedModel snapshotSeedModel) {
        // Uses the DISTRIBUTED algorithm as the default.
        return getVendorScoreSnapshotSeedData(snapshotSeedModel, MetricScoreCalculator.AlgorithmType.DISTRIBUTED);
    }

    @SuppressWarnings("squid:S00107")
    public VendorScoreSnapshotSeedModel getVendorScoreSnapshotSeedData(VendorScoreSnapshotSeedModel snapshotSeedModel,
                                                                       MetricScoreCalculator.AlgorithmType algorithmType) {

        // Every relation pair is grouped under its client id, so the per-client lookups below run
        // once per client, not once per pair.
        Map<Long, List<Long>> clientLawFirmMap = buildClientLawFirmMap(sharedLawFirmService.getLawfirmClientRelationList());
        // Both bounds are computed once, so every score in the batch shares one window. For a run
        // on any day of month M, the window runs from the first day of month M-12 to the last day
        // of month M-1.
        Date startDate = getDefaultStartDate();
        Date endDate = getDefaultEndDate();

        List<VendorScore> vendorScores = new ArrayList<>();

        for (Map.Entry<Long, List<Long>> clientLawFirmsEntry : clientLawFirmMap.entrySet()) {
            Long clientId = clientLawFirmsEntry.getKey();

            // The client id serves as both the owner entity id and the client id when looking up
            // config.
            VendorScorecardConfigModel scorecardConfig = getVendorScorecardConfig(clientId, clientId);
            // Efficiency details and AFA summaries are fetched once per client and reused for each
            // of its law firms.
            VendorEfficiencyModel vendorEfficiencyModel = sharedVendorScoreCardDAO.getVendorEfficiencyDetails(clientId);
            List<AfaUtilizationVendorSummaryModel> afaUtilizationVendorSummaryList = sharedVendorScoreCardDAO
                    .getAfaUtilizationVendorSummaryByClientList(clientId,startDate, endDate);

            for (Long lawFirmId : clientLawFirmsEntry.getValue()) {
                ScoreInput scoreInput = new ScoreInput(startDate, endDate, lawFirmId, clientId);

                VendorScore vendorScore = getLawFirmScore(scoreInput,
                                                          algorithmType,
                                                          afaUtilizationVendorSummaryList,
                                                          vendorEfficiencyModel,
                                                          scorecardConfig);
                // The ids are stamped on the result so each stored snapshot row identifies its
                // firm/client pair.
                vendorScore.setLawFirmId(lawFirmId);
                vendorScore.setClientId(clientId);

                vendorScores.add(vendorScore);
            }
        }

        // Replaces any earlier score list on the caller's model and returns that same instance.
        snapshotSeedModel.setVendorScores(vendorScores);
        return snapshotSeedModel;
    }

    /**
     * Persist vendor scores as a snapshot.
     * @param seedModel         Model for vendor score snapshot feed
     * @param now               Date for which the snapshot is generated.
     */
    public void seedVendorScoreSnapshot(VendorScoreSnapshotSeedModel seedModel, Date now) {
        // The scores are written with the given date. If this call throws, the search update below
        // is never queued.
        sharedVendorScoreCardDAO.updateVendorScoreSnapshot(seedModel.getVendorScores(), now);

        searchQueueService.updateLawFirm(null, null);
    }

    /**
     * Copies firm, client and window from the input into a rating query for the law-firm service.
     */
    private LawFirmRatingBreakdown getLawFirmRatingBreakDown(ScoreInput scoreInput) {
        LawFirmRatingModel lawFirmRatingModel = new LawFirmRatingModel();
        lawFirmRatingModel.setLawFirmId(scoreInput.getLawFirmId());
        lawFirmRatingModel.setClientId(scoreInput.getClientId());
        lawFirmRatingModel.setStartDate(scoreInput.getStartDate());
        lawFirmRatingModel.setEndDate(scoreInput.getEndDate());

        return sharedLawFirmService.getLawFirmRatingBreakdown(lawFirmRatingModel);
    }

    /**
     * Duplicate pairs are kept, so a firm listed twice for a client is scored twice. Firms stay in
     * input order within each client, but the order across clients follows HashMap iteration and
     * is unspecified.
     */
    private Map<Long, List<Long>> buildClientLawFirmMap(List<LawFirmClientModel> lawFirmClientModels) {
        Map<Long, List<Long>> clientLawFirmMap = new HashMap<>();

        for (LawFirmClientModel model : lawFirmClientModels) {
            List<Long> lawFirms = clientLawFirmMap.get(model.getClientId());

            if (lawFirms == null) {
                lawFirms = new ArrayList<>();
                lawFirms.add(model.getLawFirmId());
                clientLawFirmMap.put(model.getClientId(), lawFirms);
            } else {
                lawFirms.add(model.getLawFirmId());
                clientLawFirmMap.put(model.getClientId(), lawFirms);
            }
        }

        return clientLawFirmMap;
    }

    private Date getDefaultStartDate() {
        // The first of the current month minus one day gives the last day of the previous month.
        LocalDate endDate = LocalDate.now().withDayOfMonth(1).minusDays(1);
        // Stepping back eleven months and moving to day one gives a start twelve whole months
        // before the end month closes.
        LocalDate startDate = endDate.minusMonths(11).withDayOfMonth(1);

        // Midnight in the JVM's default zone, so the bound depends on the server's time zone
        // setting.
        return Date.from(startDate.atStartOfDay(ZoneId.systemDefault())
                .toInstant());
    }


    private Date getDefaultEndDate() {
        LocalDate endDate = LocalDate.now().withDayOfMonth(1).minusDays(1);

        // LocalTime.MAX is the last nanosecond of the day, but Date keeps only milliseconds, so
        // the bound lands on the last millisecond of that day.
        return Date.from(ZonedDateTime.of(endDate.atTime(LocalTime.MAX), ZoneId.systemDefault())
                .toInstant());
    }
}

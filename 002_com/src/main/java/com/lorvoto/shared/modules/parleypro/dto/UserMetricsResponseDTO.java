/*
 * Groups per-role and per-discussion UserCount figures with two MetricCount values for JSON
 * exchange through Jackson. Each field's @JsonProperty sets its JSON key, and because each field
 * name matches its getter and setter, Jackson applies that key to the property read and written
 * through them. Several keys differ from the Java names, so changing an annotation value changes
 * the JSON key for both reading and writing.
 */
package com.lorvoto.shared.modules.parleypro.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserMetricsResponseDTO {

    /**
     * Fields have package access, so code in this package can bypass the accessors; a key missing
     * from the JSON leaves its field null, not an empty UserCount.
     */
    @JsonProperty("discussionWithMyTeam")
    UserCount discussionWithMyTeam;

    @JsonProperty("contractsToApprove")
    UserCount countAsContractsToApprove;

    /**
     * Short key: RequestCN maps to countAsRequestChiefNegotiator, and under Jackson's default
     * case-sensitive matching a key such as requestCN would not bind.
     */
    @JsonProperty("RequestCN")
    UserCount countAsRequestChiefNegotiator;

    @JsonProperty("contractsToReview")
    UserCount countAsContractsToReview;

    /**
     * The role keys Lead, Approver, CN and Reviewer start with a capital letter, unlike the
     * camel-case keys around them.
     */
    @JsonProperty("Lead")
    UserCount countAsLead;

    @JsonProperty("Approver")
    UserCount countAsApprover;

    /**
     * CN is the key for countAsChiefNegotiator, separate from RequestCN above.
     */
    @JsonProperty("CN")
    UserCount countAsChiefNegotiator;

    @JsonProperty("Reviewer")
    UserCount countAsReviewer;

    @JsonProperty("discussionAssignedToMe")
    UserCount discussionAssignedToMe;

    /**
     * These two fields use MetricCount rather than UserCount.
     */
    @JsonProperty("inProgressContractCount")
    MetricCount inProgressContractCount;

    @JsonProperty("executedContractCount")
    MetricCount executedContractCount;

    public UserCount getDiscussionWithMyTeam() {
        return discussionWithMyTeam;
    }

    public void setDiscussionWithMyTeam(UserCount discussionWithMyTeam) {
        this.discussionWithMyTeam = discussionWithMyTeam;
    }

    public UserCount getCountAsContractsToApprove() {
        return countAsContractsToApprove;
    }

    public void setCountAsContractsToApprove(UserCount countAsContractsToApprove) {
        this.countAsContractsToApprove = countAsContractsToApprove;
    }

    public UserCount getCountAsRequestChiefNegotiator() {
        return countAsRequestChiefNegotiator;
    }

    public void setCountAsRequestChiefNegotiator(UserCount countAsRequestChiefNegotiator) {
        this.countAsRequestChiefNegotiator = countAsRequestChiefNegotiator;
    }

    public UserCount getCountAsContractsToReview() {
        return countAsContractsToReview;
    }

    public void setCountAsContractsToReview(UserCount countAsContractsToReview) {
        this.countAsContractsToReview = countAsContractsToReview;
    }

    public UserCount getCountAsLead() {
        return countAsLead;
    }

    public void setCountAsLead(UserCount countAsLead) {
        this.countAsLead = countAsLead;
    }

    public UserCount getCountAsApprover() {
        return countAsApprover;
    }

    public void setCountAsApprover(UserCount countAsApprover) {
        this.countAsApprover = countAsApprover;
    }

    public UserCount getCountAsChiefNegotiator() {
        return countAsChiefNegotiator;
    }

    public void setCountAsChiefNegotiator(UserCount countAsChiefNegotiator) {
        this.countAsChiefNegotiator = countAsChiefNegotiator;
    }

    public UserCount getCountAsReviewer() {
        return countAsReviewer;
    }

    public void setCountAsReviewer(UserCount countAsReviewer) {
        this.countAsReviewer = countAsReviewer;
    }

    public UserCount getDiscussionAssignedToMe() {
        return discussionAssignedToMe;
    }

    public void setDiscussionAssignedToMe(UserCount discussionAssignedToMe) {
        this.discussionAssignedToMe = discussionAssignedToMe;
    }

    public MetricCount getInProgressContractCount() {
        return inProgressContractCount;
    }

    public void setInProgressContractCount(MetricCount inProgressContractCount) {
        this.inProgressContractCount = inProgressContractCount;
    }

    public MetricCount getExecutedContractCount() {
        return executedContractCount;
    }

    public void setExecutedContractCount(MetricCount executedContractCount) {
        this.executedContractCount = executedContractCount;
    }
}

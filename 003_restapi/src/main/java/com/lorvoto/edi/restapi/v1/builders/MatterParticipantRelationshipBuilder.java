/*
 * Collects one contact's role and visibility flags on a matter and builds a
 * MatterParticipantRelationship from those four values.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.dto.MatterParticipantRelationship;

public class MatterParticipantRelationshipBuilder {

    private Long contactId;

    private String participantRole;

    /**
     * Primitive flags default to false when their setters are never called, whereas contactId and
     * participantRole stay null.
     */
    private boolean lead;

    private boolean allowLawFirmToView;

    public MatterParticipantRelationship build() {

        return new MatterParticipantRelationship(contactId, participantRole, lead, allowLawFirmToView);
    }

    public MatterParticipantRelationshipBuilder withContactId(final Long contactId) {

        this.contactId = contactId;
        return this;
    }

    public MatterParticipantRelationshipBuilder withParticipantRole(final String participantRole) {

        this.participantRole = participantRole;
        return this;
    }

    public MatterParticipantRelationshipBuilder withLead(final boolean lead) {

        this.lead = lead;
        return this;
    }

    public MatterParticipantRelationshipBuilder withAllowLawFirmToView(final boolean allowLawFirmToView) {

        this.allowLawFirmToView = allowLawFirmToView;
        return this;
    }
}

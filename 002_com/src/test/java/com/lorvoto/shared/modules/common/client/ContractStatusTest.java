/*
 * Checks that a ContractStatus set on a ClientOfferingDTO comes back equal after Jackson writes
 * the DTO to a JSON string and reads that string into a new DTO.
 */
package com.lorvoto.shared.modules.common.client;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvoto.shared.modules.offering.dto.ClientOfferingDTO;

import org.junit.Test;

/**
 * Reading a contract status back in the object shape the enum is written in.
 */
public class ContractStatusTest {

    @Test
    public void aWrittenStatusReadsBackTheSame() throws Exception {
        // A default mapper, so only the DTO and the enum themselves shape the JSON.
        ObjectMapper mapper = new ObjectMapper();
        ClientOfferingDTO offering = new ClientOfferingDTO();
        offering.setContractStatus(ContractStatus.EXPIRED);
        String json = mapper.writeValueAsString(offering);
        assertEquals(ContractStatus.EXPIRED, mapper.readValue(json, ClientOfferingDTO.class).getContractStatus());
    }
}

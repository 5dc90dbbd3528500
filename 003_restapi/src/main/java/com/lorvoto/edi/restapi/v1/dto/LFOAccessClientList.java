/*
 * Turns a list of single-entry maps, each pairing a client id with a client name, into a list of
 * ClientAttributes objects. The constructor builds that list once, and setClientList can replace
 * it afterwards.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LFOAccessClientList {

    private List<ClientAttributes> clientList;

    public LFOAccessClientList(List<Map<Integer, String>> clientListByLFO) {
        List<LFOAccessClientList.ClientAttributes> list = new ArrayList<>();

        // Output order follows the input list. A null input list throws NullPointerException in
        // this for-each loop.
        for(Map<Integer, String> client:clientListByLFO) {
            ClientAttributes clientAttributes = new ClientAttributes();
            // Only the first entry of each map is read, for both the id and the name. An empty map
            // makes next() throw NoSuchElementException.
            clientAttributes.setId(client.keySet().iterator().next());
            clientAttributes.setName(client.entrySet().iterator().next().getValue());
            list.add(clientAttributes);
        }

        this.clientList  = list;
    }

    public void setClientList(List<ClientAttributes> list) {
        this.clientList = list;
    }

    public List<LFOAccessClientList.ClientAttributes> getClientList() {
        return clientList;
    }

    public static class ClientAttributes {

        @ApiModelProperty(value = "Client Name")
        @Schema(description = "Client Name", example = "Test Client",
            maxLength = 255)
        private String name;

        @ApiModelProperty(value = "Client Id")
        @Schema(description = "Client Id", example = "58741",
            maxLength = 32)
        private Integer id;

        public void setName(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        public void setId(Integer id)
        {
            this.id = id;
        }

        public Integer getId()
        {
            return this.id;
        }
    }
}

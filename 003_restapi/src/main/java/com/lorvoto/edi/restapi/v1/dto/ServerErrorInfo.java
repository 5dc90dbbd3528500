/*
 * The error body returned for a server failure: a request id, a message and a fixed help text.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class ServerErrorInfo implements Serializable {

    /**
     * This constant has two uses: it is the default value of info and the schema example, and an
     * annotation can take it only because it is a compile-time constant.
     */
    public static final String DEFAULT_INFO = "Request ID (rid) and message values helps in debugging. Please provide these when contacting support about the error!";

    @Schema(description = "Request ID", example = "aa33d504-9ace-4ba4-9796-86b3bc7aa52f", minLength = 36, maxLength = 36)
    @ApiModelProperty("Request ID")
    private String rid;
    @Schema(description = "Additional information about the error", example = DEFAULT_INFO)
    @ApiModelProperty("additional information about the error")
    private String info = DEFAULT_INFO;

    @Schema(description = "Error Message", example = "Unexpected error occurred. Request ID = aa33d504-9ace-4ba4-9796-86b3bc7aa52f")
    @ApiModelProperty("error message")
    private String message;

    public ServerErrorInfo() {
    }

    /**
     * Sets the request id and the message. info keeps its default.
     */
    public ServerErrorInfo(String rid, String message) {
        this.rid = rid;
        this.message = message;
    }

    public String getRid() {
        return rid;
    }

    public String getMessage() {
        return message;
    }

    public String getInfo() {
        return info;
    }
}
